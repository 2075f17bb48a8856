/*
 * Maps the list of earlier contact messages returned for a user: data holds ContactMessage rows
 * with sender details, the message, reply fields and timestamps. success is a boxed Boolean and
 * data is null rather than empty when its key is missing, so both need null checks. Several fields
 * are typed Object, which leaves their JSON shape for the caller to inspect.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsListResponse {

    /**
     * Null until Gson sees a data array; an empty JSON array gives an empty list instead.
     */
    @Expose()
    @SerializedName("data")
    public List<ContactUsListResponse.ContactMessage> data = null;
    @Expose()
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so an absent key means null, and unboxing that null throws.
     */
    @Expose()
    @SerializedName("success")
    public Boolean success;

    public List<ContactUsListResponse.ContactMessage> getData() {
        return data;
    }

    public void setData(List<ContactUsListResponse.ContactMessage> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Inner, non-static class, so instances created outside Gson need an enclosing
     * ContactUsListResponse.
     */
    public class ContactMessage {

        @Expose()
        @SerializedName("id")
        public Integer id;
        @Expose()
        @SerializedName("user_id")
        public String userId;
        @Expose()
        @SerializedName("name")
        public String name;
        @Expose()
        @SerializedName("email")
        public String email;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String,
         * a number becomes a Double (12345 reads as 12345.0), an object becomes a map and null
         * stays null. Callers check the type before casting.
         */
        @Expose()
        @SerializedName("mobile")
        public Object mobile;
        @Expose()
        @SerializedName("subject")
        public String subject;
        @Expose()
        @SerializedName("message")
        public String message;
        /**
         * An Integer rather than a boolean, so it holds whatever number the server sends, and null
         * when the key is absent.
         */
        @Expose()
        @SerializedName("is_replied")
        public Integer isReplied;
        @Expose()
        @SerializedName("message_replied")
        public String messageReplied;
        /**
         * Null when the key is missing or its JSON value is null.
         */
        @Expose()
        @SerializedName("admin_id")
        public Integer adminId;
        /**
         * The three timestamps are Object like mobile, so a date string arrives as a String the
         * caller must parse, while a number would arrive as a Double.
         */
        @Expose()
        @SerializedName("deleted_at")
        public Object deletedAt;
        @Expose()
        @SerializedName("created_at")
        public Object createdAt;
        @Expose()
        @SerializedName("updated_at")
        public Object updatedAt;

        public Integer getId() {
            return id;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageReplied() {
            return messageReplied;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public void setAdminId(Integer adminId) {
            this.adminId = adminId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setIsReplied(Integer isReplied) {
            this.isReplied = isReplied;
        }

        public String getEmail() {
            return email;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public Integer getIsReplied() {
            return isReplied;
        }

        public Integer getAdminId() {
            return adminId;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setMessageReplied(String messageReplied) {
            this.messageReplied = messageReplied;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

    }
}
