package app.coin.model;

/**
 * Reply model for postRequestComment. The result sits one level down under tiktok_comment, so read
 * getTiktokComment() first; it is null until set.
 */
public class CommentCoinResponse {

    @c.c.f.a.a_2()
    @c.c.f.a.c_2("tiktok_comment")
    public CommentCoinResponse.CommentResult tiktokComment;

    public CommentCoinResponse.CommentResult getTiktokComment() {
        return tiktokComment;
    }

    public void setTiktokComment(CommentCoinResponse.CommentResult tiktokComment) {
        this.tiktokComment = tiktokComment;
    }

    /**
     * Inner, not static, so creating one outside this class needs an enclosing CommentCoinResponse
     * instance.
     */
    public class CommentResult {

        @c.c.f.a.a_2()
        @c.c.f.a.c_2("coin")
        public String coin;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("success")
        public String success;
        @c.c.f.a.a_2()
        @c.c.f.a.c_2("message")
        public String message;

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public String getCoin() {
            return coin;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

    }
}
