/*
 * Maps the reply of the add/contact-us post: data holds the stored message as a ContactData, with
 * a success flag and a message string beside it. success is a boxed Boolean, so it can be null
 * when the key is absent.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactResponse {

    @Expose()
    @SerializedName("data")
    public ContactResponse.ContactData data;
    @Expose()
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so a missing key leaves null and unboxing it in an if throws a NullPointerException;
     * Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @Expose()
    @SerializedName("success")
    public Boolean success;


    public ContactResponse.ContactData getData() {
        return data;
    }

    public void setData(ContactResponse.ContactData data) {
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
     * Inner, non-static class, so creating one outside Gson needs an enclosing ContactResponse.
     */
    public class ContactData {

        @Expose()
        @SerializedName("user_id")
        public String userId;

        @Expose()
        @SerializedName("subject")
        public String subject;
        @Expose()
        @SerializedName("name")
        public String name;
        @Expose()
        @SerializedName("email")
        public String email;
        @Expose()
        @SerializedName("message")
        public String message;
        /**
         * Integer id stays null when absent; assigning it to an int would throw.
         */
        @Expose()
        @SerializedName("id")
        public Integer id;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }
    }
}
