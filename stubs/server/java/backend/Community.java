// Stand-in for the app's REST backend: the community (notes, comments, replies, reactions, bookmarks, reports), kept
// in memory, with cursor paging as CommunityApi asks for it.
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.bool;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

final class Community {
    static final int PAGE = 20;

    /** A note, comment or reply: what they share. */
    static class Post {
        final long id;
        final String uid;
        String text;
        String lang;
        final String created = Store.now();
        String updated;
        boolean deleted;
        final Map<String, Set<Integer>> reactions = new LinkedHashMap<>();
        /** Who reported it, with the report type each posted. */
        final Map<String, String> reports = new HashMap<>();

        Post(long id, String uid) { this.id = id; this.uid = uid; }
    }

    static final class Note extends Post {
        String category, userPicked, swingId;
        boolean visible;
        final Set<String> bookmarks = new HashSet<>();
        final TreeMap<Long, Comment> comments = new TreeMap<>();

        Note(long id, String uid) { super(id, uid); }
    }

    static final class Comment extends Post {
        final long noteId;
        final Long parentId;

        Comment(long id, String uid, long noteId, Long parentId) { super(id, uid); this.noteId = noteId; this.parentId = parentId; }
    }

    private final Store store;
    final TreeMap<Long, Note> notes = new TreeMap<>();
    private long nextNote = 1, nextComment = 1;

    Community(Store store) { this.store = store; }

    // ---- JSON shapes ---------------------------------------------------------------------------------------------

    private JsonObject author(String uid) {
        Store.User u = store.users.get(uid);
        return obj("nickname", u == null ? "" : u.nickname, "status", u == null ? "WITHDRAWN" : "ACTIVE");
    }

    private JsonObject stats(Post p, int comments) {
        Map<Integer, Integer> counts = new TreeMap<>();
        int total = 0;
        for (Set<Integer> types : p.reactions.values()) for (int t : types) { counts.merge(t, 1, Integer::sum); total++; }
        List<JsonObject> list = new ArrayList<>();
        counts.forEach((t, n) -> list.add(obj("type", t, "count", n)));
        return obj("bookmarkCount", p instanceof Note n ? n.bookmarks.size() : 0, "reportCount", p.reports.size(),
                "commentCount", comments, "totalReactionCount", total, "reactionCounts", list);
    }

    private JsonObject interaction(Store.User caller, Post p) {
        List<JsonObject> mine = new ArrayList<>();
        for (int t : p.reactions.getOrDefault(caller.uid, Set.of())) mine.add(obj("type", t, "reacted", true));
        return obj("bookmarked", p instanceof Note n ? n.bookmarks.contains(caller.uid) : null, "reactions", mine);
    }

    private int liveComments(Note n) { return (int) n.comments.values().stream().filter(c -> !c.deleted).count(); }

    private int score(Note n) {
        return n.bookmarks.size() + liveComments(n) + n.reactions.values().stream().mapToInt(Set::size).sum();
    }

    private JsonObject noteJson(Store.User caller, Note n) {
        return obj("cursorId", n.id, "threadId", n.id, "contentType", "NOTE", "category", n.category, "popular", score(n) > 0,
                "own", n.uid.equals(caller.uid), "user", author(n.uid), "content", obj("lang", n.lang, "text", n.text),
                "visible", n.visible, "published", n.created, "userPicked", n.userPicked,
                "contentInteractionStats", stats(n, liveComments(n)), "userInteraction", interaction(caller, n));
    }

    private JsonObject text(Comment c) {
        return obj("originalLang", c.lang, "originalText", c.deleted ? "" : c.text, "translatedLang", null, "translatedText", null);
    }

    private int replies(Note n, Comment c) {
        return (int) n.comments.values().stream().filter(r -> !r.deleted && Long.valueOf(c.id).equals(r.parentId)).count();
    }

    private JsonObject listItem(Store.User caller, Note n, Comment c) {
        return obj("cursorId", c.id, "contentId", c.id, "parentId", c.parentId, "depth", c.parentId == null ? 0 : 1,
                "user", author(c.uid), "content", text(c), "deleted", c.deleted, "createdAt", c.created, "updatedAt", c.updated,
                "own", c.uid.equals(caller.uid), "contentInteractionStats", stats(c, replies(n, c)),
                "blocked", c.reports.containsKey(caller.uid), "userInteraction", interaction(caller, c));
    }

    private JsonObject page(Store.User caller, List<Note> sorted, Long cursorId, int size) {
        int from = 0;
        if (cursorId != null) {
            from = -1;
            for (int i = 0; i < sorted.size(); i++) if (sorted.get(i).id == cursorId) from = i + 1;
            // the cursor's note has left the list (un-marked, deleted): the page goes on after where it stood
            if (from < 0) { from = 0; while (from < sorted.size() && sorted.get(from).id > cursorId) from++; }
        }
        List<JsonObject> content = new ArrayList<>();
        for (Note n : sorted.subList(from, Math.min(sorted.size(), from + size))) content.add(noteJson(caller, n));
        return obj("content", content, "size", content.size(), "hasNext", from + content.size() < sorted.size());
    }

    private List<Note> newestFirst(Predicate<Note> keep) {
        List<Note> out = new ArrayList<>();
        for (Note n : notes.descendingMap().values()) if (keep.test(n)) out.add(n);
        return out;
    }

    private static boolean visibility(Note n, List<String> wanted) {
        return wanted.isEmpty() || wanted.contains(n.visible ? "PUBLIC" : "PRIVATE");
    }

    // ---- notes ---------------------------------------------------------------------------------------------------

    /** Public notes by popularity (reactions, bookmarks and comments), most popular first. */
    JsonObject popular(Store.User caller, int size, Long cursorId, String direction) {
        List<Note> ranked = newestFirst(n -> n.visible && score(n) > 0);
        ranked.sort(Comparator.comparingInt(this::score).reversed().thenComparing(n -> -n.id));
        if (cursorId != null && "PREV".equalsIgnoreCase(direction)) {
            int at = -1;
            for (int i = 0; i < ranked.size(); i++) if (ranked.get(i).id == cursorId) at = i;
            if (at < 0) throw new Fail(404, "no note " + cursorId);
            List<JsonObject> content = new ArrayList<>();
            for (Note n : ranked.subList(Math.max(0, at - size), at)) content.add(noteJson(caller, n));
            return obj("content", content, "size", content.size(), "hasNext", at - size > 0);
        }
        return page(caller, ranked, cursorId, size);
    }

    JsonObject threads(Store.User caller, Long cursorId, boolean own) {
        return page(caller, newestFirst(n -> own ? n.uid.equals(caller.uid) : n.visible), cursorId, PAGE);
    }

    JsonObject userNotes(Store.User caller, String uid, List<String> categories, List<String> visibility, String swingId, Long cursorId) {
        return page(caller, newestFirst(n -> n.uid.equals(uid) && (n.visible || uid.equals(caller.uid))
                && (categories.isEmpty() || categories.contains(n.category)) && visibility(n, visibility)
                && (swingId == null || swingId.isEmpty() || swingId.equals(n.swingId))), cursorId, PAGE);
    }

    JsonObject bookmarks(Store.User caller, Long cursorId, List<String> visibility) {
        return page(caller, newestFirst(n -> n.bookmarks.contains(caller.uid) && (n.visible || n.uid.equals(caller.uid))
                && visibility(n, visibility)), cursorId, PAGE);
    }

    Note noteOf(Store.User caller, long id) {
        Note n = notes.get(id);
        if (n == null || (!n.visible && !n.uid.equals(caller.uid))) throw new Fail(404, "no note " + id);
        return n;
    }

    JsonObject note(Store.User caller, long id) { return noteJson(caller, noteOf(caller, id)); }

    private void fill(Note n, JsonObject body) {
        n.category = str(body, "category");
        n.text = str(body, "content");
        n.visible = bool(body, "visible", true);
        // the time the user picked for the note (the app sends now unless the user picks one): without one, the post's time
        String picked = str(body, "userPicked");
        n.userPicked = picked != null ? picked : n.created;
        if (n.category == null || n.text == null) throw new Fail(400, "category and content required");
    }

    JsonObject registerNote(Store.User caller, JsonObject body) {
        Note n = new Note(nextNote++, caller.uid);
        fill(n, body);
        n.lang = str(body, "lang");
        n.swingId = str(body, "swingId");
        notes.put(n.id, n);
        return obj("noteId", n.id);
    }

    private Note ownNote(Store.User caller, long id) {
        Note n = noteOf(caller, id);
        if (!n.uid.equals(caller.uid)) throw new Fail(403, "not your note");
        return n;
    }

    JsonObject modifyNote(Store.User caller, long id, JsonObject body) {
        Note n = ownNote(caller, id);
        fill(n, body);
        n.updated = Store.now();
        return obj("noteId", n.id);
    }

    void deleteNote(Store.User caller, long id) { notes.remove(ownNote(caller, id).id); }

    void bookmark(Store.User caller, long id, JsonObject body) {
        Note n = noteOf(caller, id);
        if (bool(body, "bookmarked", false)) n.bookmarks.add(caller.uid); else n.bookmarks.remove(caller.uid);
    }

    /** Sets the caller's reactions on the note, or on the comment or reply given. */
    void react(Store.User caller, long noteId, Comment target, JsonObject body) {
        Post p = target != null ? target : noteOf(caller, noteId);
        Set<Integer> mine = p.reactions.computeIfAbsent(caller.uid, k -> new TreeSet<>());
        for (JsonElement e : array(body, "reactions")) {
            JsonObject r = e.getAsJsonObject();
            int type = r.get("type").getAsInt();
            if (bool(r, "reacted", false)) mine.add(type); else mine.remove(type);
        }
        if (mine.isEmpty()) p.reactions.remove(caller.uid);
    }

    void report(Store.User caller, long noteId, Comment target, JsonObject body) {
        if (str(body, "type") == null) throw new Fail(400, "type required");
        (target != null ? target : noteOf(caller, noteId)).reports.put(caller.uid, str(body, "type"));
    }

    // ---- comments and replies ------------------------------------------------------------------------------------

    /** The comment (rid null) or the reply rid of comment cid, in note nid; else 404. */
    Comment target(long nid, long cid, Long rid) {
        Note n = notes.get(nid);
        Comment c = n == null ? null : n.comments.get(rid == null ? cid : rid);
        boolean ok = c != null && (rid == null ? c.parentId == null : Long.valueOf(cid).equals(c.parentId));
        if (!ok) throw new Fail(404, "no comment " + (rid == null ? cid : rid));
        return c;
    }

    /** Top-level comments oldest first (NEXT: after the cursor; PREV: the ones before it), each with its replies. */
    JsonObject comments(Store.User caller, long nid, int size, Long cursorId, String direction, boolean includeReplies, List<String> exclude) {
        Note n = noteOf(caller, nid);
        List<Comment> top = new ArrayList<>();
        for (Comment c : n.comments.values()) {
            if (c.parentId == null && !exclude.contains(String.valueOf(c.id)) && (!c.deleted || replies(n, c) > 0)) top.add(c);
        }
        int from = 0, to;
        boolean prev = cursorId != null && "PREV".equalsIgnoreCase(direction);
        if (prev) {
            to = (int) top.stream().filter(c -> c.id < cursorId).count();
            from = Math.max(0, to - size);
        } else {
            if (cursorId != null) from = (int) top.stream().filter(c -> c.id <= cursorId).count();
            to = Math.min(top.size(), from + size);
        }
        List<JsonObject> content = new ArrayList<>();
        for (Comment c : top.subList(from, to)) {
            content.add(listItem(caller, n, c));
            if (!includeReplies) continue;
            for (Comment r : n.comments.values()) {
                if (Long.valueOf(c.id).equals(r.parentId) && !r.deleted && !exclude.contains(String.valueOf(r.id))) content.add(listItem(caller, n, r));
            }
        }
        return obj("content", content, "size", content.size(), "hasNext", prev ? from > 0 : to < top.size());
    }

    JsonObject comment(Store.User caller, long nid, long cid, Long rid) {
        Note n = noteOf(caller, nid);
        Comment c = target(nid, cid, rid);
        JsonObject o = obj(rid == null ? "commentId" : "replyId", c.id, "threadId", n.id, "user", author(c.uid), "content", text(c),
                "createdAt", c.created, "updatedAt", c.updated, "contentInteractionStats", stats(c, replies(n, c)),
                "userInteraction", interaction(caller, c), "deleted", c.deleted, "blocked", c.reports.containsKey(caller.uid));
        return o;
    }

    JsonObject registerComment(Store.User caller, long nid, Long parent, JsonObject body) {
        Note n = noteOf(caller, nid);
        if (parent != null) target(nid, parent, null);
        Comment c = new Comment(nextComment++, caller.uid, nid, parent);
        c.text = str(body, "content");
        c.lang = str(body, "lang");
        if (c.text == null) throw new Fail(400, "content required");
        n.comments.put(c.id, c);
        return obj(parent == null ? "commentId" : "replyId", c.id);
    }

    private Comment ownComment(Store.User caller, long nid, long cid, Long rid) {
        noteOf(caller, nid);
        Comment c = target(nid, cid, rid);
        if (c.deleted) throw new Fail(404, "comment deleted");
        if (!c.uid.equals(caller.uid)) throw new Fail(403, "not your comment");
        return c;
    }

    JsonObject modifyComment(Store.User caller, long nid, long cid, Long rid, JsonObject body) {
        Comment c = ownComment(caller, nid, cid, rid);
        if (str(body, "content") == null) throw new Fail(400, "content required");
        c.text = str(body, "content");
        c.lang = str(body, "lang");
        c.updated = Store.now();
        return obj(rid == null ? "commentId" : "replyId", c.id);
    }

    void deleteComment(Store.User caller, long nid, long cid, Long rid) {
        ownComment(caller, nid, cid, rid).deleted = true;
    }
}
