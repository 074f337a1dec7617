/*
 * Runs five repository calls against each of eleven replies, records what each call shows, and
 * fails once with every mismatch listed. A loopback HttpServer answers every request with the code
 * and body held in volatile fields: the test thread sets them before each round, and the server
 * thread reads them. Each call writes its values and errors into a list. settle drives the paused
 * main looper until something appears and adds any toast to that list. The base URL property is
 * pointed at the code server before each round's calls get their services.
 */
package com.garvitro.keyrush.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.brands.repository.BrandsRepository;
import com.garvitro.keyrush.feedback.FeedBackActivity;
import com.garvitro.keyrush.feedback.FeedbackRepository;
import com.garvitro.keyrush.retroutils.APIClient;
import com.garvitro.keyrush.suggest_coupon.SuggestCouponRepository;
import com.garvitro.keyrush.user.model.LoginModel;
import com.garvitro.keyrush.user.repository.ForgotPasswordRepository;
import com.garvitro.keyrush.user.repository.LoginRepository;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * The reply handling of BaseRepository.apiExecutor and of the repositories with their own copy of it, each
 * fed every kind of reply by a tiny server that answers a given code and body (or by no server at all).
 */
public class ReplyHandlingTest extends AppTest {

    /**
     * Answers every path under / with the current code and body, on a loopback port the system
     * picks.
     */
    private HttpServer codeServer;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile.
     */
    private volatile int code;
    private volatile String body;
    /**
     * Counts replies that were sent in full; settle compares it with a count taken before each
     * call.
     */
    private final AtomicInteger answered = new AtomicInteger();

    @Before
    public void startCodeServer() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 leaves the queue length to the
        // system default.
        codeServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        codeServer.createContext("/", exchange -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Declares the exact body length; HttpServer treats a length of 0 as chunked, and
            // every body served here is non-empty.
            exchange.sendResponseHeaders(code, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
            // Incremented only after close, so a higher count means the whole reply went out.
            answered.incrementAndGet();
        });
        codeServer.start();
    }

    @After
    public void stopCodeServer() {
        codeServer.stop(0);
    }

    /**
     * Adds tag plus each emitted value to seen; observeForever needs no lifecycle owner, so the
     * observer stays for the rest of the test.
     */
    private static <T> void watch(LiveData<T> live, List<String> seen, String tag) {
        live.observeForever(value -> seen.add(tag + value));
    }

    @Test
    public void everyRepositoryShowsWhatTheReplyCalls() {
        // The opened activity is the context that LoginRepository's call needs.
        AppCompatActivity host = open(FeedBackActivity.class);
        // One empty request object is reused by every call; the server ignores request bodies.
        JsonObject in = new JsonObject();
        // Each call puts its value and its errors into the list it is given.
        String[] names = {"apiExecutor", "ForgotPasswordRepository", "FeedbackRepository", "SuggestCouponRepository",
                "BrandsRepository"};
        // Index order matches names and successValue; index 0, labelled apiExecutor, goes through
        // LoginRepository.getLoginRepository.
        List<Consumer<List<String>>> calls = new ArrayList<>();
        calls.add(seen -> {
            LiveData<LoginModel> live = new LoginRepository(APIClient.getServices()).getLoginRepository(host, in);
            // Only the value is observed; this path reports errors as toasts, which settle turns
            // into entries.
            live.observeForever(model -> seen.add("value:" + model.getUserId()));
        });
        calls.add(seen -> {
            ForgotPasswordRepository repo = new ForgotPasswordRepository(APIClient.getServices());
            watch(repo.getForgotPasswordRepository(in), seen, "value:");
            watch(repo.errorLiveData, seen, "error:");
        });
        calls.add(seen -> {
            FeedbackRepository repo = new FeedbackRepository(APIClient.getServices());
            watch(repo.doFeedbackRepository(in), seen, "value:");
            watch(repo.errorLiveData, seen, "error:");
        });
        calls.add(seen -> {
            SuggestCouponRepository repo = new SuggestCouponRepository(APIClient.getServices());
            watch(repo.doSuggestCouponRepository(in), seen, "value:");
            watch(repo.errorLiveData, seen, "error:");
        });
        calls.add(seen -> {
            BrandsRepository repo = new BrandsRepository(APIClient.getServices());
            // The value entry joins client names with no separator, so the single brand gives
            // "value:Kite Toys".
            repo.getBrands("AE").observeForever(brands -> {
                StringBuilder text = new StringBuilder("value:");
                for (Brands brand : brands) {
                    text.append(brand.getClientName());
                }
                seen.add(text.toString());
            });
            watch(repo.errorLiveData, seen, "error:");
        });
        // Shared tail of the success bodies: user_id 7 for the login call and one brand for the
        // brands call, closing the object each case body opens.
        String data = ",\"data\":{\"user_id\":\"7\",\"brands\":[{\"client_name\":\"Kite Toys\"}]}}";
        // The feedback, forgot-password and suggest-coupon calls show the first message, "Done",
        // as their value.
        String[] successValue = {"value:7", "value:Done", "value:Done", "value:Done", "value:Kite Toys"};
        // code, body, what every call shows ("success": its value; "empty": its value only for apiExecutor)
        Object[][] cases = {
                {200, "{\"status\":\"Success\",\"message\":[\"Done\"]" + data, "success"},
                {200, "{\"status\":\"Success\",\"message\":[]" + data, "empty"},
                {400, "{\"status\":\"Error\",\"message\":[\"Bad input\"]}", "error:Bad input"},
                {401, "{\"status\":\"Error\",\"message\":[\"Not allowed\"]}", "error:Not allowed"},
                {400, "<html>Bad request</html>", "error:Something went wrong"},
                {401, "{\"status\":\"Error\",\"message\":[]}", "error:Something went wrong"},
                {404, "{}", "error:Not able to reach the server at this moment"},
                {500, "{}", "error:Internal Server Error"},
                {503, "{}", "error:Something went wrong"},
                {200, "{\"status\":\"Error\",\"message\":[\"No\"]}", "error:Something went wrong"},
                {0, "", "error:Failed to connect to /127.0.0.1:"},
        };
        // Mismatches are collected rather than asserted one at a time, so one run reports every
        // failing call and reply.
        List<String> wrong = new ArrayList<>();
        for (Object[] reply : cases) {
            // Set before the calls so the handler thread serves this case's reply.
            code = (Integer) reply[0];
            body = (String) reply[1];
            // Code 0: no server at that address (a port that was just freed).
            int port = codeServer.getAddress().getPort();
            // Code 0 stops the server, freeing the port read just before it, so connecting to that
            // address fails. This is the last case, so no later round needs the server.
            if (code == 0) {
                codeServer.stop(0);
            }
            // Set every round; the /api/ path still reaches the handler because its context is /.
            System.setProperty(APIClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/api/");
            for (int i = 0; i < names.length; i++) {
                // Worked case: for "empty", i=0 expects "value:7" and the other four expect
                // "nothing"; for an error text, all five expect that text.
                String expected = reply[2].equals("success") ? successValue[i]
                        : reply[2].equals("empty") ? (i == 0 ? successValue[0] : "nothing") : (String) reply[2];
                // Reset so a toast from the previous call is not read as this call's.
                ShadowToast.reset();
                List<String> seen = new ArrayList<>();
                // Count before the call; settle uses it to detect that this call's reply was sent.
                int before = answered.get();
                calls.get(i).accept(seen);
                // apiExecutor shows its errors as toasts; the others hand them to their error LiveData.
                String shown = settle(seen, before);
                // For code 0 the message ends with the port, so the expected prefix plus the port
                // must start the entry.
                boolean ok = code == 0 ? shown.startsWith(expected + port) : shown.equals(expected);
                if (!ok) {
                    wrong.add(names[i] + " on " + code + " " + body + ": " + shown + " instead of " + expected);
                }
            }
        }
        // The failure message lists every mismatch, one per line.
        assertTrue(String.join("\n", wrong), wrong.isEmpty());
    }

    /** What the call showed once its reply was handled: its value, its error, or "nothing". */
    private String settle(List<String> seen, int answeredBefore) {
        // Waits up to 10 s for a value, an error entry or a toast.
        long end = System.currentTimeMillis() + 10_000;
        while (seen.isEmpty() && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            // Once the server has answered, the deadline drops to 300 ms from now, so calls that
            // show nothing (the "empty" cases) finish quickly; Math.min never pushes it later.
            if (answered.get() > answeredBefore) {
                // The server has answered: the reply reaches the main looper within moments.
                end = Math.min(end, System.currentTimeMillis() + 300);
            }
            // Advances the paused looper's clock 20 ms and runs whatever becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Runs what is already queued, so a value and a later error both land before the size
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // A toast becomes an error entry in the same form the LiveData paths use.
        if (ShadowToast.getLatestToast() != null) {
            seen.add("error:" + ShadowToast.getTextOfLatestToast());
        }
        // More than one entry, such as both a value and an error, fails with the entries as the
        // message.
        assertTrue(String.valueOf(seen), seen.size() <= 1);
        return seen.isEmpty() ? "nothing" : seen.get(0);
    }
}
