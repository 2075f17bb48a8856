package app.coin.model;

import java.util.List;

/**
 * Reply model for fetchCommentList.
 */
public class CommentListResponse {

    /**
     * Starts as null, so getComment() returns null rather than an empty list until set. Check
     * before iterating.
     */
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("comment")
    public List<CommentListResponse.CommentUser> comment = null;
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("success")
    public String success;
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("message")
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<CommentUser> getComment() {
        return comment;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setComment(List<CommentUser> comment) {
        this.comment = comment;
    }

    /**
     * Static nested class, so a CommentUser can be built without a CommentListResponse.
     * VideoCommentListResponse.VideoCommentUser has these same four fields plus video_link and
     * video_thumb.
     */
    public static class CommentUser {

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("user_id")
        public String userId;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("fullname")
        public String fullname;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("profile")
        public String profile;

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("user_link")
        public String userLink;

        public void setUserLink(String userLink) {
            this.userLink = userLink;
        }

        public String getFullname() {
            return fullname;
        }

        public String getProfile() {
            return profile;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLink() {
            return userLink;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
