/*
 * Maps a JSON list under "selection" of options, each with an integer id, request and coin
 * strings, and an integer type. The accessors read and write fields directly without checks.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SelectionResponse {

    @SerializedName("selection")
    @Expose
    public List<SelectionItem> selection = null;

    public List<SelectionItem> getSelection() {
        return selection;
    }

    public void setSelection(List<SelectionItem> selection) {
        this.selection = selection;
    }

    public static class SelectionItem {

        @SerializedName("id")
        @Expose
        public Integer id;
        /**
         * request and coin are Strings, so numeric JSON values arrive as text and need parsing
         * before any arithmetic.
         */
        @SerializedName("request")
        @Expose
        public String request;
        @SerializedName("coin")
        @Expose
        public String coin;
        /**
         * type is a boxed Integer, so switching on it unboxes it and throws when the key was
         * missing.
         */
        @SerializedName("type")
        @Expose
        public Integer type;


        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

        public String getRequest() {
            return request;
        }

        public Integer getType() {
            return type;
        }

        public String getCoin() {
            return coin;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
