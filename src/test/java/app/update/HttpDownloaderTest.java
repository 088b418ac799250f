/*
 * Plain JUnit tests of HttpDownloader.getInstance().download against a local JDK HttpServer. The
 * cases are a 200 answer with a 10000-byte body, a port with nothing listening, and a 404. Each
 * test passes a Recorder and waits up to ten seconds on its latch, which the first onSuccess or
 * onFailure call opens. It then checks which callback fired, the file and the progress values.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Callbacks may arrive on a thread other than the test's. The list is copy-on-write and file
     * and failure are volatile, so the test thread sees them once the latch opens.
     */
    static class Recorder implements HttpDownloader.ProgressListener {
        /**
         * A count of one lets a single success or failure open the latch. Progress calls never
         * touch it.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        volatile File file;
        volatile Exception failure;

        @Override
        public void onProgress(int value) {
            progress.add(value);
        }

        @Override
        public void onFailure(Exception e) {
            failure = e;
            done.countDown();
        }

        @Override
        public void onSuccess(File f) {
            file = f;
            done.countDown();
        }
    }

    /** A local server answering /app.apk with the status and body given. */
    private static HttpServer serve(int status, byte[] body) throws Exception {
        // Port 0 has the operating system pick a free port, which tests read back through
        // getAddress(). Backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Sending the body length as the content length lets the client know the total size.
            // Every request under the /app.apk context gets this same answer.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void writesTheServedFileAndReportsProgressAndSuccess() throws Exception {
        byte[] body = new byte[10000];
        for (int i = 0; i < body.length; i++) {
            // Byte i is i cut to eight bits, e.g. 257 becomes 1, so chunks written in the wrong
            // place or order change the content.
            body[i] = (byte) i;
        }
        HttpServer server = serve(200, body);
        try {
            Recorder recorder = new Recorder();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            // The downloads folder is not created here, and the download is still expected to
            // succeed and land in it.
            File dir = new File(folder.getRoot(), "downloads");
            HttpDownloader.getInstance().download(url, dir.getPath(), "new.apk", recorder);
            assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
            assertNull(recorder.failure);
            assertEquals(new File(dir, "new.apk"), recorder.file);
            assertArrayEquals(body, Files.readAllBytes(recorder.file.toPath()));
            // Only the last progress value is checked. It must be 100 once the whole body has
            // arrived.
            assertEquals(Integer.valueOf(100), recorder.progress.get(recorder.progress.size() - 1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void reportsFailureForARefusedConnection() throws Exception {
        int port;
        // Binding to port 0 and closing the socket yields a port that is very likely unused, so a
        // connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Recorder recorder = new Recorder();
        HttpDownloader.getInstance().download("http://127.0.0.1:" + port + "/app.apk",
                folder.getRoot().getPath(), "new.apk", recorder);
        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        assertNotNull(recorder.failure);
        assertNull(recorder.file);
    }

    @Test
    public void reportsFailureForAnErrorStatusAndWritesNoFile() throws Exception {
        HttpServer server = serve(404, "Not Found".getBytes());
        try {
            Recorder recorder = new Recorder();
            HttpDownloader.getInstance().download("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk",
                    folder.getRoot().getPath(), "new.apk", recorder);
            assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
            assertNotNull(recorder.failure);
            assertNull(recorder.file);
            // The error body must not be written anywhere under the target name.
            assertFalse(new File(folder.getRoot(), "new.apk").exists());
        } finally {
            server.stop(0);
        }
    }
}
