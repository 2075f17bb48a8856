package app.coin.model;

/**
 * Reply model for postContactUs. data, message and success are each null until set. success is a
 * boxed Boolean, so test it with Boolean.TRUE.equals rather than unboxing.
 */
public class ContactResponse {

    @c.c.f.a.a_2()
    @c.c.f.a.c_2("data")
    public ContactResponse.ContactData data;
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("message")
    public String message;
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("success")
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
     * Inner, non-static class. Its fields repeat part of ContactUsListResponse.ContactMessage,
     * without the mobile, reply or timestamp fields.
     */
    public class ContactData {

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("user_id")
        public String userId;

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("subject")
        public String subject;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("name")
        public String name;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("email")
        public String email;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("message")
        public String message;
        /**
         * id is Integer and can be null, so unbox it only after a null check.
         */
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("id")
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
