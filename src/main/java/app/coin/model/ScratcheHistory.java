/*
 * Holds one scratche record read from JSON: a user id, a coin amount, a scratche id, two
 * timestamps and a numeric id. The accessors pass values through unchanged.
 */
package app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratcheHistory {

    @SerializedName("user_id")
    @Expose
    public String userId;
    /**
     * coin is a String, so turning it into a number needs parsing. For example,
     * Integer.parseInt("25") gives 25, while null or non-digit text throws NumberFormatException.
     */
    @SerializedName("coin")
    @Expose
    public String coin;
    @SerializedName("scratche_id")
    @Expose
    public String scratcheId;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * id is the only boxed Integer here, and it reads null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    public String getCoin() {
        return coin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setScratcheId(String scratcheId) {
        this.scratcheId = scratcheId;
    }

    public String getScratcheId() {
        return scratcheId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getId() {
        return id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
