package app.coin.model;

import java.util.List;

/**
 * Reply model for fetchVideoCommentList. It has the same layout as CommentListResponse, with the
 * list under comment_video instead of comment.
 */
public class VideoCommentListResponse {

    /**
     * Explicitly null, so getCommentVideo() returns null, not an empty list, until set. Guard
     * before looping.
     */
    @c.c.f.a.a_2()
    @c.c.f.a.c_2("comment_video")
    public List<VideoCommentListResponse.VideoCommentUser> commentVideo = null;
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

    public List<VideoCommentUser> getCommentVideo() {
        return commentVideo;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCommentVideo(List<VideoCommentUser> commentVideo) {
        this.commentVideo = commentVideo;
    }

    /**
     * Static nested class, so instances can be built on their own. Every field is a String and
     * null until set. videoLink and videoThumb are the two fields not found in
     * CommentListResponse.CommentUser.
     */
    public static class VideoCommentUser {

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("user_id")
        public String userId;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("video_thumb")
        public String videoThumb;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("video_link")
        public String videoLink;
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

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoThumb() {
            return videoThumb;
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

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

    }
}
