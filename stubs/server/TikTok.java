// Stands in for tiktok.com: the profile pages (tiktok.com/@user) and video pages
// (tiktok.com/@user/video/ID) the app fetches with jsoup, with the __NEXT_DATA__ script and the
// og:image meta it parses, and the acts a user does in TikTok (like, share, follow, delete a
// video) as plain POSTs that move the counts those pages show.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves TikTok-like profile and video pages built from a JSON seed, and changes the counts those
 * pages show through POSTs to like, share, follow and delete paths. Profiles are indexed both by
 * lowercased uniqueId and by id. The synchronized handle matches the path, finds the owner and any
 * undeleted video, and then either renders an HTML page with __NEXT_DATA__ JSON or applies the act
 * and answers with JSON stats for both the owner and the acting user.
 */
final class TikTok {

    private static final class Profile {
        String id;
        String uniqueId;
        String nickname;
        String avatar;
        int followerCount;
        int followingCount;
        int heartCount;
        int diggCount;
        final List<Video> videos = new ArrayList<>();
        final Set<String> follows = new HashSet<>();
        final Set<String> liked = new HashSet<>();
    }

    private static final class Video {
        String id;
        Profile author;
        String desc;
        String cover;
        int duration;
        int diggCount;
        int shareCount;
        int commentCount;
        int playCount;
        boolean deleted;
    }

    private static final Pattern PATH = Pattern.compile(
            "@([^/]+)(?:/video/(\\d+))?(?:/(like|share|follow|delete))?/?");

    private final Map<String, Profile> byUniqueId = new LinkedHashMap<>();
    private final Map<String, Profile> byId = new LinkedHashMap<>();

    TikTok(JsonArray seed, String baseUrl) {
        for (JsonElement e : seed) {
            JsonObject u = e.getAsJsonObject();
            Profile p = new Profile();
            p.id = u.get("id").getAsString();
            p.uniqueId = u.get("uniqueId").getAsString();
            p.nickname = u.get("nickname").getAsString();
            // Unlike TikTok, which serves avatars and covers from its own image hosts, this stub
            // points them at paths under the given base URL.
            p.avatar = baseUrl + "img/avatar/" + p.uniqueId + ".png";
            p.followerCount = u.get("followerCount").getAsInt();
            p.followingCount = u.get("followingCount").getAsInt();
            p.heartCount = u.get("heartCount").getAsInt();
            p.diggCount = u.get("diggCount").getAsInt();
            for (JsonElement ve : u.getAsJsonArray("videos")) {
                JsonObject v = ve.getAsJsonObject();
                Video video = new Video();
                video.id = v.get("id").getAsString();
                video.author = p;
                video.desc = v.get("desc").getAsString();
                video.cover = baseUrl + "img/thumb/" + video.id + ".jpg";
                video.duration = v.get("duration").getAsInt();
                video.diggCount = v.get("diggCount").getAsInt();
                video.shareCount = v.get("shareCount").getAsInt();
                video.commentCount = v.get("commentCount").getAsInt();
                video.playCount = v.get("playCount").getAsInt();
                p.videos.add(video);
            }
            byUniqueId.put(p.uniqueId.toLowerCase(), p);
            byId.put(p.id, p);
        }
    }

    /** path is what follows "/tiktok.com/". */
    synchronized StubServer.Answer handle(String method, String path, Map<String, String> params) {
        Matcher m = PATH.matcher(path);
        if (!m.matches()) {
            return notFound();
        }
        Profile owner = byUniqueId.get(m.group(1).toLowerCase());
        String videoId = m.group(2);
        String act = m.group(3);
        Video video = null;
        if (owner != null && videoId != null) {
            for (Video v : owner.videos) {
                if (v.id.equals(videoId) && !v.deleted) {
                    video = v;
                }
            }
        }
        if (act == null) {
            if (!"GET".equals(method)) {
                return StubServer.Answer.error(405, "Use GET for a page");
            }
            if (owner == null || (videoId != null && video == null)) {
                return notFound();
            }
            return videoId == null ? profilePage(owner) : videoPage(video);
        }
        if (!"POST".equals(method)) {
            return StubServer.Answer.error(405, "Use POST for " + act);
        }
        if (owner == null || (videoId != null && video == null)) {
            return StubServer.Answer.error(404, "No such " + (owner == null ? "user" : "video"));
        }
        if ((videoId == null) != "follow".equals(act)) {
            return StubServer.Answer.error(404, "Cannot " + act + " here");
        }
        // Unlike TikTok, which acts only for the logged-in session, this stub takes the acting
        // user from the by parameter (a handle with or without @, or a numeric id) and does no
        // login check.
        Profile by = find(params.get("by"));
        if (by == null) {
            return StubServer.Answer.error(400, "Unknown user in by=" + params.get("by"));
        }
        JsonObject o = new JsonObject();
        switch (act) {
            case "like":
                if (!by.liked.add(video.id)) {
                    return StubServer.Answer.error(409, "@" + by.uniqueId + " already likes this video");
                }
                video.diggCount++;
                owner.heartCount++;
                by.diggCount++;
                break;
            case "share":
                video.shareCount++;
                break;
            case "follow":
                if (by == owner) {
                    return StubServer.Answer.error(400, "Cannot follow yourself");
                }
                if (!by.follows.add(owner.id)) {
                    return StubServer.Answer.error(409, "@" + by.uniqueId + " already follows @" + owner.uniqueId);
                }
                by.followingCount++;
                owner.followerCount++;
                break;
            default: // delete
                if (by != owner) {
                    return StubServer.Answer.error(403, "Only @" + owner.uniqueId + " can delete this video");
                }
                video.deleted = true;
                break;
        }
        o.addProperty("success", true);
        o.addProperty("act", act);
        o.addProperty("by", by.uniqueId);
        if (video != null) {
            o.addProperty("video_id", video.id);
            o.addProperty("diggCount", video.diggCount);
            o.addProperty("shareCount", video.shareCount);
        }
        o.add("owner_stats", stats(owner));
        o.add("by_stats", stats(by));
        return StubServer.Answer.json(o);
    }

    private Profile find(String who) {
        if (who == null) {
            return null;
        }
        String key = who.startsWith("@") ? who.substring(1) : who;
        Profile p = byUniqueId.get(key.toLowerCase());
        return p != null ? p : byId.get(key);
    }

    private static int videoCount(Profile p) {
        int n = 0;
        for (Video v : p.videos) {
            if (!v.deleted) {
                n++;
            }
        }
        return n;
    }

    /**
     * followingCount must be the second key (Do_Following_Activity reads the 2nd value of the
     * first "stats"), and every value the app cuts out must be followed by a comma.
     */
    private static JsonObject stats(Profile p) {
        JsonObject s = new JsonObject();
        s.addProperty("followerCount", p.followerCount);
        s.addProperty("followingCount", p.followingCount);
        s.addProperty("heart", p.heartCount);
        s.addProperty("heartCount", p.heartCount);
        s.addProperty("diggCount", p.diggCount);
        s.addProperty("videoCount", videoCount(p));
        return s;
    }

    private JsonObject userJson(Profile p) {
        JsonObject u = new JsonObject();
        u.addProperty("id", p.id);
        u.addProperty("uniqueId", p.uniqueId);
        u.addProperty("nickname", p.nickname);
        u.addProperty("avatarThumb", p.avatar);
        return u;
    }

    /** "userInfo" occurs once, its first "id" is the user's, and "stats" follows "user". */
    private StubServer.Answer profilePage(Profile p) {
        JsonObject userInfo = new JsonObject();
        userInfo.add("user", userJson(p));
        userInfo.add("stats", stats(p));
        JsonObject pageProps = new JsonObject();
        pageProps.add("userInfo", userInfo);
        return page(p.nickname + " (@" + p.uniqueId + ") | TikTok", p.avatar, pageProps);
    }

    /** The first "duration", "diggCount" and "shareCount" are the video's own, each before a comma. */
    private StubServer.Answer videoPage(Video v) {
        JsonObject video = new JsonObject();
        video.addProperty("id", v.id);
        video.addProperty("duration", v.duration);
        video.addProperty("cover", v.cover);
        JsonObject stats = new JsonObject();
        stats.addProperty("diggCount", v.diggCount);
        stats.addProperty("shareCount", v.shareCount);
        stats.addProperty("commentCount", v.commentCount);
        stats.addProperty("playCount", v.playCount);
        JsonObject item = new JsonObject();
        item.addProperty("id", v.id);
        item.addProperty("desc", v.desc);
        item.add("video", video);
        item.add("author", userJson(v.author));
        item.add("stats", stats);
        JsonObject itemInfo = new JsonObject();
        itemInfo.add("itemStruct", item);
        JsonObject pageProps = new JsonObject();
        pageProps.add("itemInfo", itemInfo);
        return page(v.desc + " | TikTok", v.cover, pageProps);
    }

    private static StubServer.Answer page(String title, String image, JsonObject pageProps) {
        JsonObject props = new JsonObject();
        props.add("pageProps", pageProps);
        JsonObject next = new JsonObject();
        next.add("props", props);
        String json = StubServer.GSON.toJson(next).replace("</", "<\\/");
        return StubServer.Answer.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escapeHtml(title) + "</title><meta property=\"og:image\" content=\"" + escapeHtml(image)
                + "\"></head><body><script id=\"__NEXT_DATA__\" type=\"application/json\">" + json
                + "</script></body></html>");
    }

    private static StubServer.Answer notFound() {
        return StubServer.Answer.html(404, "<!DOCTYPE html><html><head><title>Page not found | TikTok</title></head>"
                + "<body><p>Couldn't find this page</p></body></html>");
    }

    static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
