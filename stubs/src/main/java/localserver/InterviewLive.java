package localserver;

import android.os.SystemClock;

import com.squareup.wire.Wire;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import tbclient.Anti;
import tbclient.PbContent;
import tbclient.TaskInfo;
import tbclient.User;
import tbclient.GetInterview.DanmuInfo;
import tbclient.GetInterview.DataReq;
import tbclient.GetInterview.DataRes;
import tbclient.GetInterview.GetInterviewReqIdl;
import tbclient.GetInterview.GetInterviewResIdl;
import tbclient.GetInterview.InterviewDetail;
import tbclient.GetInterview.InterviewInfo;

/**
 * The interview-live server, a plain stand-in: per thread it holds the task (its forum, danmu image and the time it is
 * live), the interview items in order (a question and its answer, or a message on its own; text, voice or a picture)
 * and the danmu. An item timed later than now comes in when its time has come on the device's clock, as the
 * interview goes on. It serves the task's background picture, the answers' pictures and voice clips (plain
 * placeholders: a solid colour, a second of silence). Answers GetInterview (socket 309262, HTTP 1003200
 * c/b/star/getInterview): back -1 the rn items after order_id (the newest rn when it is 0), back 1 the rn items before
 * it, oldest first; the danmu, task info and anti data (voice is closed while the interview is not live) when asked
 * for; an unknown thread is an error. Takes replies (c/c/post/add, a form: tid, content, pic and pic_data, a picture's
 * file name and its bytes in Base64, voice_md5; answers JSON): one goes in as a fan's message on its own, its pictures
 * kept and served at interview/reply/<n>/<file name>; the same text as the account's last reply there is refused as
 * spam (3250002); a link asks for a verification code (the host's code page sends it on with the answer).
 */
public final class InterviewLive {
    /** The interview the server holds from the start (the start's default page), live for an hour now. */
    public static final long THREAD = 6100;
    public static final long TASK = 88;
    /** An interview that starts tomorrow, with nothing said yet. */
    public static final long NEXT_THREAD = 6200;
    /** Message types: 1 the host, 2 a guest, 3 a fan. */
    public static final int HOST = 1;
    public static final int GUEST = 2;
    public static final int FAN = 3;
    /** Content types of PbContent as the server writes them: text, link, image and voice. */
    public static final int TEXT = 0;
    public static final int LINK = 1;
    public static final int IMAGE = 3;
    public static final int VOICE = 10;

    /** One interview: its task, items and danmu. */
    static final class Interview {
        final TaskInfo task;
        final List<InterviewDetail> items = new ArrayList<>();
        final List<DanmuInfo> danmu = new ArrayList<>();

        Interview(TaskInfo task) {
            this.task = task;
        }
    }

    private static final Map<Long, Interview> THREADS = new HashMap<>();
    /** Each account's last reply per thread ("uid/tid"). */
    private static final Map<String, String> LAST_REPLY = new HashMap<>();
    /** The items still to come, each with its time on the device's clock: put in at the end of its interview then. */
    private static final List<Map.Entry<Long, Runnable>> COMING = new ArrayList<>();
    private static long nextPost = 900000;
    private static long nextVcode = 0;
    private static long nextPicture = 0;

    private InterviewLive() {
    }

    static synchronized void install() {
        long now = System.currentTimeMillis() / 1000;
        TaskInfo.Builder task = new TaskInfo.Builder();
        task.task_id = TASK;
        task.thread_id = THREAD;
        task.forum_id = 52L;
        task.forum_name = "interview";
        task.image_url = "interview/" + TASK + ".png";
        task.start_time = now - 3600;
        task.end_time = now + 3600;
        THREADS.put(THREAD, new Interview(task.build(true)));
        task.task_id = TASK + 1;
        task.thread_id = NEXT_THREAD;
        task.start_time = now + 86400;
        task.end_time = now + 90000;
        THREADS.put(NEXT_THREAD, new Interview(task.build(true)));
        for (int i = 1; i <= 30; i++) {
            add(THREAD, now - 3000 + i * 60, user(3000 + i, "fan" + i), text("Question " + i + ": how was day " + i + "?"),
                    user(2, "guest"), GUEST, text("Day " + i + " went well."));
        }
        add(THREAD, now - 600, null, null, user(1, "host"), HOST, text("Welcome back to the interview!"));
        add(THREAD, now - 500, user(3101, "mia"), text("What started it all?"), user(2, "guest"), GUEST,
                text("A picture I took at school."));
        add(THREAD, now - 400, user(3102, "leo"), text("Can we hear your voice?"), user(2, "guest"), GUEST,
                content(VOICE, "", "voice-31", 0, 0));
        add(THREAD, now - 300, null, null, user(2, "guest"), GUEST, content(IMAGE, "", "interview/photo.jpg", 640, 480));
        add(THREAD, now - 200, user(3103, "zoe"), text("What comes next?"), user(1, "host"), HOST,
                text("A new album this winter."));
        List<PbContent> tickets = new ArrayList<>(text("Tickets: "));
        tickets.addAll(content(LINK, "www.example.com/tour", "http://www.example.com/tour", 0, 0));
        add(THREAD, now - 100, null, null, user(1, "host"), HOST, tickets);
        add(THREAD, now + 10, user(3104, "sam"), text("When is the album out?"), user(2, "guest"), GUEST,
                text("In December, with twelve songs."));
        add(THREAD, now + 30, null, null, user(1, "host"), HOST, text("Thank you all for your questions!"));
        for (String[] d : new String[][]{{"3201", "ann", "Hello from the north!"}, {"3202", "ben", "Great answers"},
                {"3203", "cai", "Play the song!"}, {"3204", "dan", "Hi all"}, {"3205", "eve", "More pictures please"}}) {
            DanmuInfo.Builder b = new DanmuInfo.Builder();
            b.post_id = ++nextPost;
            b.content = d[2];
            b.author = user(Long.parseLong(d[0]), d[1]);
            THREADS.get(THREAD).danmu.add(b.build(true));
        }
        LocalServer.handle("socket/309262", InterviewLive::getInterview);
        LocalServer.handle("c/b/star/getInterview", InterviewLive::getInterview);
        LocalServer.handle("c/c/post/add", InterviewLive::addPost);
        LocalServer.handle("interview/" + TASK + ".png", r -> LocalServer.placeholder(0x4A148C, 720, 360));
        LocalServer.handle("interview/photo.jpg", r -> LocalServer.placeholder(0x00897B, 640, 480));
        LocalServer.handle("voice/voice-31", r -> silence());
    }

    /**
     * Puts an item at the end of the thread's interview: a fan's question and the answer, by its author of the type
     * given; with no question, the answer is a message on its own, which the item carries as its question. An item
     * timed later than now is put in when as much time has passed on the device's clock.
     */
    public static synchronized void add(long threadId, long createTime, User asker, List<PbContent> question, User author,
            int type, List<PbContent> answer) {
        long later = createTime - System.currentTimeMillis() / 1000;
        if (later > 0) {
            COMING.add(Map.entry(SystemClock.uptimeMillis() + later * 1000,
                    () -> put(threadId, createTime, asker, question, author, type, answer)));
        } else {
            put(threadId, createTime, asker, question, author, type, answer);
        }
    }

    private static void put(long threadId, long createTime, User asker, List<PbContent> question, User author, int type,
            List<PbContent> answer) {
        List<InterviewDetail> items = THREADS.get(threadId).items;
        InterviewDetail.Builder item = new InterviewDetail.Builder();
        item.order_id = items.isEmpty() ? 1 : items.get(items.size() - 1).order_id + 1;
        long mainPost = ++nextPost;
        if (question == null) {
            item.question = info(mainPost, mainPost, createTime, author, type, answer);
        } else {
            item.question = info(mainPost, mainPost, createTime, asker, FAN, question);
            item.answer = info(++nextPost, mainPost, createTime, author, type, answer);
        }
        items.add(item.build(true));
    }

    /** Deletes the item whose question or answer is the post (its floor or its own post), as the host's post manager does. */
    public static synchronized void delete(long postId) {
        for (Interview thread : THREADS.values()) {
            thread.items.removeIf(item -> Arrays.asList(item.question, item.answer).stream()
                    .anyMatch(info -> info != null && (info.post_id == postId || info.main_pid == postId)));
        }
    }

    public static User user(long id, String name) {
        User.Builder user = new User.Builder();
        user.id = id;
        user.name = name;
        user.name_show = name;
        user.portrait = "portrait-" + id;
        return user.build(true);
    }

    public static List<PbContent> text(String text) {
        return content(TEXT, text, null, 0, 0);
    }

    public static List<PbContent> content(int type, String text, String src, int width, int height) {
        PbContent.Builder content = new PbContent.Builder();
        content.type = type;
        content.text = text;
        content.src = src;
        content.big_src = src;
        content.width = width;
        content.height = height;
        return Arrays.asList(content.build(true));
    }

    private static InterviewInfo info(long postId, long mainPost, long createTime, User author, int type, List<PbContent> content) {
        InterviewInfo.Builder info = new InterviewInfo.Builder();
        info.post_id = postId;
        info.main_pid = mainPost;
        info.create_time = createTime;
        info.type = type;
        info.author = author;
        info.content = content;
        return info.build(true);
    }

    private static synchronized byte[] getInterview(LocalServer.Request request) {
        COMING.sort(Map.Entry.comparingByKey());
        while (!COMING.isEmpty() && COMING.get(0).getKey() <= SystemClock.uptimeMillis()) {
            COMING.remove(0).getValue().run();
        }
        DataReq req = new Wire().parseFrom(request.body, GetInterviewReqIdl.class).data;
        GetInterviewResIdl.Builder res = new GetInterviewResIdl.Builder();
        Interview thread = req == null ? null : THREADS.get(req.thread_id);
        if (thread == null) {
            res.error = CookeryGodGame.error(160004, "This interview does not exist");
            return res.build(true).toByteArray();
        }
        DataRes.Builder data = new DataRes.Builder();
        data.interview_list = page(thread.items, req.back, req.order_id, req.rn);
        if (req.need_danmu == 1) {
            data.danmu_list = thread.danmu;
        }
        if (req.need_taskinfo == 1) {
            data.task_info = thread.task;
        }
        if (req.need_anti == 1) {
            Anti.Builder anti = new Anti.Builder();
            anti.ifpost = 1;
            long now = System.currentTimeMillis() / 1000;
            if (now < thread.task.start_time || now > thread.task.end_time) {
                anti.voice_message = "Voice replies open while the interview is live";
            }
            data.anti = anti.build(true);
        }
        res.data = data.build(true);
        return res.build(true).toByteArray();
    }

    /** The page the request asks for, oldest first. */
    private static List<InterviewDetail> page(List<InterviewDetail> items, int back, long orderId, int rn) {
        int from = 0;
        int to = items.size();
        while (from < to && back != 1 && orderId != 0 && items.get(from).order_id <= orderId) {
            from++;
        }
        while (to > from && back == 1 && orderId != 0 && items.get(to - 1).order_id >= orderId) {
            to--;
        }
        if (back == 1 || orderId == 0) {
            from = Math.max(from, to - rn);
        } else {
            to = Math.min(to, from + rn);
        }
        return new ArrayList<>(items.subList(from, to));
    }

    /** A voice clip's placeholder: a second of silence (WAV, 8 kHz, 8 bits). */
    private static byte[] silence() throws IOException {
        byte[] samples = new byte[8000];
        Arrays.fill(samples, (byte) 128);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), new AudioFormat(8000, 8, 1, false, false),
                samples.length), AudioFileFormat.Type.WAVE, wav);
        return wav.toByteArray();
    }

    private static synchronized byte[] addPost(LocalServer.Request request) {
        Map<String, List<String>> form = new HashMap<>();
        for (String field : new String(request.body, StandardCharsets.UTF_8).split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                form.computeIfAbsent(field.substring(0, eq), k -> new ArrayList<>())
                        .add(URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String tid = form.getOrDefault("tid", List.of("")).get(0);
        String text = form.getOrDefault("content", List.of("")).get(0);
        List<String> pics = form.getOrDefault("pic", List.of());
        String voice = form.containsKey("voice_md5") ? form.get("voice_md5").get(0) : null;
        try {
            JSONObject answer = new JSONObject().put("anti", new JSONObject().put("ifpost", 1));
            Interview thread = tid.matches("\\d+") ? THREADS.get(Long.parseLong(tid)) : null;
            if (thread == null) {
                return answer.put("error_code", 160004).put("error_msg", "This interview does not exist").toString().getBytes(StandardCharsets.UTF_8);
            }
            if (text.trim().isEmpty() && pics.isEmpty() && voice == null) {
                answer.put("error_code", 1).put("error_msg", "Say something first");
            } else if (!text.isEmpty() && text.equals(LAST_REPLY.get(request.uid + "/" + tid))) {
                answer.put("error_code", 3250002).put("error_msg", "You said that already");
            } else if (text.contains("http://") || text.contains("https://") || text.contains("www.")) {
                answer.put("error_code", 5).put("error_msg", "Enter the verification code").put("info", new JSONObject()
                        .put("need_vcode", 1).put("vcode_type", "1").put("vcode_md5", "vcode" + ++nextVcode)
                        .put("vcode_pic_url", "vcode/" + nextVcode + ".png"));
            } else {
                List<PbContent> reply = new ArrayList<>();
                if (!text.isEmpty()) {
                    reply.addAll(text(text));
                }
                for (int i = 0; i < pics.size(); i++) {
                    String src = "interview/reply/" + ++nextPicture + "/" + pics.get(i);
                    byte[] picture = Base64.getDecoder().decode(form.get("pic_data").get(i));
                    LocalServer.handle(src, r -> picture);
                    reply.addAll(content(IMAGE, "", src, 0, 0));
                }
                if (voice != null) {
                    reply.addAll(content(VOICE, "", voice, 0, 0));
                }
                add(thread.task.thread_id, System.currentTimeMillis() / 1000, null, null,
                        user(Long.parseLong(request.uid), request.name), FAN, reply);
                LAST_REPLY.put(request.uid + "/" + tid, text);
                answer.put("error_code", 0).put("error_msg", "").put("pre_msg", "Sent");
            }
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
