// Stands in for the app's REST server (ApiService, base <server>/app/api/): users and balances,
// settings and the watch-video cooldown, the rate-us reward, the like/follower/comment(views)/share
// requests and the tasks done on them, coin packs and orders, scratch cards, contact messages.
// Everything is kept in memory; settings, price packs, coin packs, cards and the alert come from
// data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppApi {

    /** The four request kinds; type is the selection type the app filters on. */
    private enum Kind {
        LIKE(1, "like", "tiktok_like", "tiktok_like", "insta_like", "Already liked", "Like added"),
        FOLLOWER(2, "follower", "tiktok_follower", "message", "insta_follower", "Already followed", "Follow added"),
        COMMENT(3, "comment", "tiktok_comment", "tiktok_comment", "insta_like", "Already viewed", "View added"),
        SHARE(4, "share", "tiktok_share", "tiktok_share", "insta_like", "Already shared", "Share added");

        final int type;
        final String key;
        final String wrapper;
        final String doneMessageKey;
        final String instaKey;
        final String already;
        final String added;

        Kind(int type, String name, String wrapper, String doneMessageKey, String instaKey, String already, String added) {
            this.type = type;
            this.key = name;
            this.wrapper = wrapper;
            this.doneMessageKey = doneMessageKey;
            this.instaKey = instaKey;
            this.already = already;
            this.added = added;
        }
    }

    private static final class User {
        int id;
        String userId;
        String userLink;
        String username;
        String profile;
        String fullname;
        int accountType = 1;
        int coin;
        boolean rated;
        long nextVideoAt;
        String createdAt;
        String updatedAt;
    }

    private static final class Request {
        int id;
        Kind kind;
        String ownerId;
        String videoLink;
        String videoThumb;
        String mediaId;
        int total;
        int completed;
        int isDel;
        String createdAt;
        String updatedAt;

        boolean open() {
            return isDel == 0 && completed < total;
        }
    }

    private static final class Task {
        String doerId;
        Kind kind;
        String ownerId;
        String videoLink;
    }

    private static final class Contact {
        int id;
        String userId;
        String message;
        String time;
        String versionCode;
        String messageReplied;
        String createdAt;
        String updatedAt;
    }

    private static final Pattern MEDIA_ID = Pattern.compile("/video/(\\d+)");

    private final JsonObject data;
    private final JsonObject rewards;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final Map<String, String> orders = new HashMap<>();      // order_id -> user_id
    private final Set<String> clicks = new HashSet<>();              // user_id|scratche_id, unpaid
    private final Map<String, String> claims = new HashMap<>();      // user_id|scratche_id -> day
    private final List<Contact> contacts = new ArrayList<>();
    private int scratchLogId;

    AppApi(JsonObject data) {
        this.data = data;
        this.rewards = data.getAsJsonObject("rewards");
        for (JsonElement e : data.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject();
            Contact contact = addContact(c.get("user_id").getAsString(), c.get("message").getAsString(),
                    c.get("time").getAsString(), "3");
            if (c.has("message_replied") && !c.get("message_replied").isJsonNull()) {
                contact.messageReplied = c.get("message_replied").getAsString();
            }
        }
    }

    synchronized boolean replyContact(String userId, String reply) {
        for (int i = contacts.size() - 1; i >= 0; i--) {
            Contact c = contacts.get(i);
            if (c.userId.equals(userId) && c.messageReplied == null) {
                c.messageReplied = reply;
                c.updatedAt = now();
                return true;
            }
        }
        return false;
    }

    /** path is what follows "app/api/". */
    synchronized StubServer.Answer handle(String method, String path, Map<String, String> f) {
        String head = path;
        String arg = null;
        int slash = path.indexOf('/');
        if (slash >= 0 && !path.startsWith("add/")) {
            head = path.substring(0, slash);
            arg = path.substring(slash + 1);
        }
        String route = method + " " + head;
        if (arg != null) {
            switch (route) {
                case "GET rateCoin": return rateCoin(arg);
                case "GET like": return taskList(Kind.LIKE, arg);
                case "GET follower": return taskList(Kind.FOLLOWER, arg);
                case "GET comment": return taskList(Kind.COMMENT, arg);
                case "GET share": return taskList(Kind.SHARE, arg);
                case "GET following": return doers(Kind.FOLLOWER, arg);
                case "GET user_comments": return doers(Kind.COMMENT, arg);
                case "GET user_like": return doers(Kind.LIKE, arg);
                case "GET user_share": return doers(Kind.SHARE, arg);
                default: return StubServer.Answer.error(404, "Not found: " + method + " app/api/" + path);
            }
        }
        switch (route) {
            case "GET alert": return wrap("alert", data.getAsJsonObject("alert").deepCopy());
            case "GET selection": return selection();
            case "GET payment-coin": return wrap("payment_coin", data.getAsJsonArray("payment_coin").deepCopy());
            case "POST user": return user(f);
            case "POST setting": return setting(f.get("user_id"));
            case "POST userVideo": return userVideo(f.get("user_id"));
            case "POST requestLike": return request(Kind.LIKE, f);
            case "POST requestFollower": return request(Kind.FOLLOWER, f);
            case "POST requestComment": return request(Kind.COMMENT, f);
            case "POST requestShare": return request(Kind.SHARE, f);
            case "POST userLike": return done(Kind.LIKE, f);
            case "POST userFollower": return done(Kind.FOLLOWER, f);
            case "POST userComment": return done(Kind.COMMENT, f);
            case "POST userShare": return done(Kind.SHARE, f);
            case "POST update-wallet": return updateWallet(f);
            case "POST user-scratche": return userScratche(f.get("user_id"));
            case "POST ads-click": return adsClick(f);
            case "POST scratche-log": return scratcheLog(f);
            case "POST contact-us": return contactList(f.get("user_id"));
            case "POST add/contact-us": return contactAdd(f);
            default: return StubServer.Answer.error(404, "Not found: " + method + " app/api/" + path);
        }
    }

    // ---------------------------------------------------------------- users, settings, rewards

    private StubServer.Answer user(Map<String, String> f) {
        String uid = f.get("user_id");
        JsonObject o = new JsonObject();
        if (blank(uid)) {
            o.addProperty("success", "false");
            o.add("coin", null);
            o.addProperty("message", "user_id is required");
            return wrap("user", o);
        }
        User u = users.get(uid);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.id = users.size() + 1;
            u.userId = uid;
            u.coin = reward("new_user_coin");
            u.createdAt = now();
            users.put(uid, u);
        }
        if (f.containsKey("user_link")) u.userLink = f.get("user_link");
        if (f.containsKey("username")) u.username = f.get("username");
        if (f.containsKey("profile")) u.profile = f.get("profile");
        if (f.containsKey("fullname")) u.fullname = f.get("fullname");
        if (f.containsKey("account_type")) u.accountType = toInt(f.get("account_type"), u.accountType);
        u.updatedAt = now();
        o.addProperty("success", "true");
        o.addProperty("coin", u.coin);
        o.addProperty("message", created ? "Welcome! " + u.coin + " diamonds added" : "Profile updated");
        return wrap("user", o);
    }

    private StubServer.Answer setting(String uid) {
        User u = users.get(uid);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("success", "false");
            o.addProperty("message", "User not found");
            return wrap("setting", o);
        }
        o.addProperty("success", "true");
        o.addProperty("message", "Settings loaded");
        o.addProperty("userid", u.userId);
        o.addProperty("coin", String.valueOf(u.coin));
        long wait = u.nextVideoAt - System.currentTimeMillis();
        o.addProperty("user_video", wait > 0 ? "true" : "false");
        o.addProperty("current_time", mmss(wait));
        o.addProperty("time", now());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("settings").entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                o.addProperty(e.getKey(), value.getAsString().replace("{rate_coin}", String.valueOf(reward("rate_coin"))));
            } else {
                o.add(e.getKey(), value.deepCopy());
            }
        }
        return wrap("setting", o);
    }

    private StubServer.Answer userVideo(String uid) {
        User u = users.get(uid);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("success", "false");
            o.addProperty("message", "User not found");
            return StubServer.Answer.json(o);
        }
        long nowMs = System.currentTimeMillis();
        long wait = u.nextVideoAt - nowMs;
        o.addProperty("user_id", u.userId);
        if (wait > 0) {
            o.addProperty("success", "false");
            o.addProperty("message", "Please wait " + mmss(wait) + " for the next video");
        } else {
            u.coin += reward("video_coin");
            u.nextVideoAt = nowMs + reward("video_cooldown_seconds") * 1000L;
            wait = u.nextVideoAt - nowMs;
            o.addProperty("success", "true");
            o.addProperty("message", reward("video_coin") + " diamonds added");
        }
        o.addProperty("coin", String.valueOf(u.coin));
        o.addProperty("user_video", "true");
        o.addProperty("time", mmss(wait));
        return StubServer.Answer.json(o);
    }

    private StubServer.Answer rateCoin(String uid) {
        User u = users.get(uid);
        if (u == null) {
            return StubServer.Answer.error(404, "User not found");
        }
        if (!u.rated) {
            u.rated = true;
            u.coin += reward("rate_coin");
        }
        JsonObject o = new JsonObject();
        o.addProperty("coin", String.valueOf(u.coin));
        return StubServer.Answer.json(o);
    }

    // ---------------------------------------------------------------- requests (spending)

    private StubServer.Answer selection() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("selection")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", s.get("id").getAsInt());
            item.addProperty("request", s.get("request").getAsString());
            item.addProperty("coin", s.get("coin").getAsString());
            item.addProperty("type", s.get("type").getAsInt());
            list.add(item);
        }
        return wrap("selection", list);
    }

    private StubServer.Answer request(Kind kind, Map<String, String> f) {
        JsonObject o = new JsonObject();
        User u = users.get(f.get("user_id"));
        String failure = null;
        JsonObject pack = null;
        String link = null;
        if (u == null) {
            failure = "User not found";
        } else {
            int count = toInt(f.get("request_" + kind.key), -1);
            for (JsonElement e : data.getAsJsonArray("selection")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("type").getAsInt() == kind.type && s.get("request").getAsInt() == count) {
                    pack = s;
                }
            }
            link = kind == Kind.FOLLOWER ? u.userLink : f.get("video_link");
            if (pack == null) {
                failure = "This package is not available";
            } else if (blank(link)) {
                failure = kind == Kind.FOLLOWER ? "Your profile link is missing" : "Video link is required";
            } else if (u.coin < pack.get("coin").getAsInt()) {
                failure = "You have not sufficient diamonds, please collect more diamonds";
            }
        }
        if (failure != null) {
            o.addProperty("success", "false");
            o.addProperty("coin", u == null ? null : String.valueOf(u.coin));
            o.addProperty("message", failure);
            return wrap(kind.wrapper, o);
        }
        int count = pack.get("request").getAsInt();
        u.coin -= pack.get("coin").getAsInt();
        Request r = null;
        for (Request open : requests) {
            if (open.open() && open.kind == kind && open.ownerId.equals(u.userId) && open.videoLink.equals(link)) {
                r = open;
            }
        }
        if (r == null) {
            r = new Request();
            r.id = requests.size() + 1;
            r.kind = kind;
            r.ownerId = u.userId;
            r.videoLink = link;
            Matcher m = MEDIA_ID.matcher(link);
            r.mediaId = m.find() ? m.group(1) : "";
            r.createdAt = now();
            requests.add(r);
        }
        String thumb = kind == Kind.FOLLOWER ? u.profile : f.get("video_thumb");
        if (thumb != null) {
            r.videoThumb = thumb;
        }
        r.total += count;
        r.updatedAt = now();
        o.addProperty("success", "true");
        o.addProperty("coin", String.valueOf(u.coin));
        o.addProperty("message", "Your request for " + count + " " + (kind == Kind.COMMENT ? "views" : kind.key + "s") + " is added");
        return wrap(kind.wrapper, o);
    }

    // ---------------------------------------------------------------- tasks (earning)

    private boolean alreadyDone(String doerId, Request r) {
        for (Task t : tasks) {
            if (t.doerId.equals(doerId) && t.kind == r.kind
                    && (r.kind == Kind.FOLLOWER ? t.ownerId.equals(r.ownerId) : t.videoLink.equals(r.videoLink))) {
                return true;
            }
        }
        return false;
    }

    private StubServer.Answer taskList(Kind kind, String uid) {
        JsonObject o = new JsonObject();
        String key = kind == Kind.LIKE ? "like_image" : kind == Kind.FOLLOWER ? "followers"
                : kind == Kind.COMMENT ? "comment_video" : "share_video";
        if (!users.containsKey(uid)) {
            o.addProperty("success", "false");
            o.addProperty("message", "User not found");
            o.add(key, new JsonArray());
            return StubServer.Answer.json(o);
        }
        JsonArray list = new JsonArray();
        for (Request r : requests) {
            User owner = users.get(r.ownerId);
            if (r.kind != kind || !r.open() || r.ownerId.equals(uid) || alreadyDone(uid, r)) {
                continue;
            }
            JsonObject item = new JsonObject();
            if (kind == Kind.FOLLOWER) {
                item.addProperty("id", owner.id);
                item.addProperty("user_id", owner.userId);
                item.addProperty("username", owner.username);
                item.addProperty("user_link", owner.userLink);
                item.addProperty("profile", owner.profile);
                item.addProperty("fullname", owner.fullname);
                item.addProperty("account_type", owner.accountType);
                item.addProperty("is_del", 0);
                item.addProperty("is_block", 0);
                item.addProperty("created_at", owner.createdAt);
                item.addProperty("updated_at", owner.updatedAt);
            } else if (kind == Kind.COMMENT) {
                item.addProperty("user_id", r.ownerId);
                item.addProperty("video_link", r.videoLink);
                item.addProperty("video_thumb", r.videoThumb);
                item.addProperty("fullname", owner.fullname);
                item.addProperty("profile", owner.profile);
                item.addProperty("user_link", owner.userLink);
            } else {
                item.addProperty("id", r.id);
                item.addProperty("user_id", r.ownerId);
                item.addProperty("media_id", r.mediaId);
                item.addProperty("video_link", r.videoLink);
                item.addProperty("video_thumb", r.videoThumb);
                item.addProperty("media_type", "video");
                item.addProperty("current_request", r.total);
                item.addProperty("completed_request", r.completed);
                item.addProperty("total_request", r.total);
                item.addProperty("is_del", r.isDel);
                item.addProperty("created_at", r.createdAt);
                item.addProperty("updated_at", r.updatedAt);
            }
            list.add(item);
        }
        o.addProperty("success", "true");
        o.addProperty("message", list.size() == 0 ? "No more tasks right now" : "");
        o.add(key, list);
        return StubServer.Answer.json(o);
    }

    /**
     * A completion names no request id: the request is found by video_link (by the owner for
     * followers); request_user, when sent, picks among several by owner id or media id.
     */
    private StubServer.Answer done(Kind kind, Map<String, String> f) {
        JsonObject o = new JsonObject();
        String uid = f.get("user_id");
        String requestUser = f.get("request_user");
        String link = f.get("video_link");
        boolean remove = kind != Kind.FOLLOWER && "true".equalsIgnoreCase(f.get("is_remove"));
        User u = users.get(uid);
        Request found = null;
        int best = -1;
        for (Request r : requests) {
            boolean byUser = requestUser != null && (r.ownerId.equals(requestUser) || r.mediaId.equals(requestUser));
            if (r.kind != kind || r.isDel != 0 || !(kind == Kind.FOLLOWER ? byUser : r.videoLink.equals(link))) {
                continue;
            }
            int score = (r.open() ? 2 : 0) + (byUser ? 1 : 0);
            if (score > best) {
                best = score;
                found = r;
            }
        }
        String failure = null;
        if (u == null) {
            failure = "User not found";
        } else if (found == null) {
            failure = remove ? "Video not available" : "This task is not available any more";
        } else if (remove) {
            found.isDel = 1;
            found.updatedAt = now();
            failure = "Video not available";
        } else if (found.ownerId.equals(uid)) {
            failure = "This is your own request";
        } else if (alreadyDone(uid, found)) {
            failure = kind.already;
        } else if (!found.open()) {
            failure = "This task is already completed";
        }
        o.addProperty("success", failure == null ? "true" : "false");
        o.addProperty("user_id", uid);
        if (failure == null) {
            Task t = new Task();
            t.doerId = uid;
            t.kind = kind;
            t.ownerId = found.ownerId;
            t.videoLink = found.videoLink;
            tasks.add(t);
            found.completed++;
            found.updatedAt = now();
            u.coin += toInt(data.getAsJsonObject("settings").get(kind.key + "_coin").getAsString(), 0);
        }
        o.addProperty("coin", u == null ? null : String.valueOf(u.coin));
        o.addProperty(kind.instaKey, "");
        o.addProperty(kind.doneMessageKey, failure == null ? kind.added : failure);
        return StubServer.Answer.json(o);
    }

    /** Who did the tasks of uid's requests, newest first. */
    private StubServer.Answer doers(Kind kind, String uid) {
        String key = kind == Kind.LIKE ? "liker" : kind == Kind.FOLLOWER ? "following"
                : kind == Kind.COMMENT ? "comment" : "share_list";
        JsonArray list = new JsonArray();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            User doer = users.get(t.doerId);
            if (t.kind != kind || !t.ownerId.equals(uid)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("user_id", doer.userId);
            item.addProperty("user_link", doer.userLink);
            item.addProperty("fullname", doer.fullname);
            item.addProperty("profile", doer.profile);
            if (kind == Kind.SHARE) {
                // UserShareListResponse's items: title, description (opened as a link), image, adtype.
                item.addProperty("title", doer.fullname);
                item.addProperty("description", doer.userLink);
                item.addProperty("image", doer.profile);
                item.addProperty("adtype", "");
            }
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.addProperty("message", list.size() == 0 ? "Nobody yet" : "");
        o.add(key, list);
        return StubServer.Answer.json(o);
    }

    // ---------------------------------------------------------------- purchases

    private StubServer.Answer updateWallet(Map<String, String> f) {
        User u = users.get(f.get("user_id"));
        if (u == null) {
            return StubServer.Answer.error(404, "User not found");
        }
        JsonObject pack = null;
        for (JsonElement e : data.getAsJsonArray("payment_coin")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(f.get("payment_coin"))) {
                pack = e.getAsJsonObject();
            }
        }
        String order = f.get("order_id");
        if (pack == null) {
            return StubServer.Answer.error(400, "Unknown product " + f.get("payment_coin"));
        }
        if (blank(order)) {
            return StubServer.Answer.error(400, "order_id is required");
        }
        JsonObject o = new JsonObject();
        String owner = orders.get(order);
        if (owner != null && !owner.equals(u.userId)) {
            return StubServer.Answer.error(409, "Order belongs to another user");
        }
        if (owner != null) {
            o.addProperty("coin", u.coin);
            o.addProperty("message", "This order is already added");
            return StubServer.Answer.json(o);
        }
        orders.put(order, u.userId);
        int coins = pack.get("coin").getAsInt();
        u.coin += coins;
        o.addProperty("coin", u.coin);
        o.addProperty("message", coins + " diamonds added");
        return StubServer.Answer.json(o);
    }

    // ---------------------------------------------------------------- scratch cards

    private JsonObject card(String scratcheId) {
        for (JsonElement e : data.getAsJsonArray("scratche")) {
            if (e.getAsJsonObject().get("scratche_id").getAsString().equals(scratcheId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean claimedToday(String uid, String scratcheId) {
        return today().equals(claims.get(uid + "|" + scratcheId));
    }

    private StubServer.Answer userScratche(String uid) {
        JsonArray list = new JsonArray();
        if (users.containsKey(uid)) {
            for (JsonElement e : data.getAsJsonArray("scratche")) {
                if (!claimedToday(uid, e.getAsJsonObject().get("scratche_id").getAsString())) {
                    list.add(e.deepCopy());
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("flag", list.size() > 0);
        o.add("scratche", list);
        return StubServer.Answer.json(o);
    }

    private StubServer.Answer adsClick(Map<String, String> f) {
        String uid = f.get("user_id");
        String cardId = f.get("scratche_id");
        JsonObject o = new JsonObject();
        if (!users.containsKey(uid) || card(cardId) == null) {
            o.addProperty("success", false);
            o.addProperty("message", users.containsKey(uid) ? "Card not found" : "User not found");
        } else if ("true".equalsIgnoreCase(f.get("is_click"))) {
            clicks.add(uid + "|" + cardId);
            o.addProperty("success", true);
            o.addProperty("message", "Click saved");
        } else {
            o.addProperty("success", false);
            o.addProperty("message", "No click");
        }
        return StubServer.Answer.json(o);
    }

    private StubServer.Answer scratcheLog(Map<String, String> f) {
        String uid = f.get("user_id");
        String cardId = f.get("scratche_id");
        User u = users.get(uid);
        JsonObject card = card(cardId);
        if (u == null) {
            return StubServer.Answer.error(404, "User not found");
        }
        if (card == null) {
            return StubServer.Answer.error(404, "Card not found");
        }
        if (claimedToday(uid, cardId)) {
            return StubServer.Answer.error(409, "This card is already used today");
        }
        if (!clicks.remove(uid + "|" + cardId)) {
            return StubServer.Answer.error(409, "Click the ad first");
        }
        claims.put(uid + "|" + cardId, today());
        u.coin += card.get("coin").getAsInt();
        String stamp = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", ++scratchLogId);
        o.addProperty("user_id", uid);
        o.addProperty("coin", String.valueOf(u.coin));
        o.addProperty("scratche_id", cardId);
        o.addProperty("created_at", stamp);
        o.addProperty("updated_at", stamp);
        return StubServer.Answer.json(o);
    }

    // ---------------------------------------------------------------- contact us

    private Contact addContact(String uid, String message, String time, String versionCode) {
        Contact c = new Contact();
        c.id = contacts.size() + 1;
        c.userId = uid;
        c.message = message;
        c.time = time;
        c.versionCode = versionCode;
        c.createdAt = now();
        c.updatedAt = c.createdAt;
        contacts.add(c);
        return c;
    }

    private StubServer.Answer contactAdd(Map<String, String> f) {
        String uid = f.get("user_id");
        String message = f.get("message") == null ? "" : f.get("message").trim();
        if (!users.containsKey(uid)) {
            return StubServer.Answer.error(404, "User not found");
        }
        if (message.isEmpty()) {
            return StubServer.Answer.error(400, "Message is empty");
        }
        Contact c = addContact(uid, message, f.get("time"), f.get("versionCode"));
        JsonObject d = new JsonObject();
        d.addProperty("id", c.id);
        d.addProperty("user_id", c.userId);
        d.add("subject", null);
        d.add("name", null);
        d.add("email", null);
        d.addProperty("message", c.message);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Message sent");
        o.add("data", d);
        return StubServer.Answer.json(o);
    }

    private StubServer.Answer contactList(String uid) {
        JsonArray list = new JsonArray();
        for (Contact c : contacts) {
            if (!c.userId.equals(uid)) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", c.id);
            d.addProperty("user_id", c.userId);
            d.add("name", null);
            d.add("email", null);
            d.add("mobile", null);
            d.add("subject", null);
            d.addProperty("message", c.message);
            d.addProperty("is_replied", c.messageReplied == null ? 0 : 1);
            d.addProperty("message_replied", c.messageReplied);
            d.addProperty("admin_id", c.messageReplied == null ? null : 1);
            d.add("deleted_at", null);
            d.addProperty("created_at", c.createdAt);
            d.addProperty("updated_at", c.updatedAt);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", list.size() > 0);
        o.addProperty("message", list.size() > 0 ? "" : "No message found");
        o.add("data", list);
        return StubServer.Answer.json(o);
    }

    // ---------------------------------------------------------------- helpers

    private int reward(String key) {
        return rewards.get(key).getAsInt();
    }

    private static StubServer.Answer wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return StubServer.Answer.json(o);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Remaining time as "MM:SS" (minutes may pass 59), "00:00" when nothing is left. */
    private static String mmss(long millis) {
        long seconds = millis <= 0 ? 0 : (millis + 999) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
