package app.coin.model;

import java.util.List;

/**
 * Reply model for fetchContactUsList. data starts as null, so getData() can return null instead of
 * an empty list.
 */
public class ContactUsListResponse {

    @c.c.f.a.a_2()
    @c.c.f.a.c_2("data")
    public List<ContactUsListResponse.ContactMessage> data = null;
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("message")
    public String message;
    /**
     * success is a boxed Boolean here, unlike the String success of most other models. It is null
     * until set, and unboxing null, as in if (r.getSuccess()), throws NullPointerException.
     * Boolean.TRUE.equals(r.getSuccess()) avoids that.
     */
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("success")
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
     * Inner, non-static class, so outside code needs an enclosing ContactUsListResponse to create
     * one.
     */
    public class ContactMessage {

        /**
         * id, isReplied and adminId are Integer, so any of them may be null. Assigning one to an
         * int unboxes it and throws NullPointerException when it is null.
         */
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("id")
        public Integer id;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("user_id")
        public String userId;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("name")
        public String name;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("email")
        public String email;
        /**
         * mobile and the three timestamp fields are typed Object, so callers must check the
         * runtime type before casting. A wrong cast throws ClassCastException.
         */
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("mobile")
        public Object mobile;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("subject")
        public String subject;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("message")
        public String message;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("is_replied")
        public Integer isReplied;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("message_replied")
        public String messageReplied;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("admin_id")
        public Integer adminId;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("deleted_at")
        public Object deletedAt;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("created_at")
        public Object createdAt;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("updated_at")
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
