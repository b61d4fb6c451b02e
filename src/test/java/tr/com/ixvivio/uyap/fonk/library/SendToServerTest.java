/*
 * Tests UyapPanel.sendToServer with Screen, a subclass whose processResult and commError store
 * their arguments and release a latch. One test runs an HttpServer that reads the serialised
 * Object[] request and answers with the service name and "cevap:" plus the first parameter. The
 * other test sets the URL to a port with nothing listening and expects commError. Each test waits
 * up to 10 s on the latch, and @AfterEach stops the server and clears the URL property.
 */
package tr.com.ixvivio.uyap.fonk.library;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A screen's call goes to the server named by the setting, and the reply comes back to processResult. */
class SendToServerTest {

    private HttpServer server;

    /** A screen that records what reaches it. */
    static class Screen extends UyapPanel {
        /**
         * The latch has one count, released by whichever callback comes first. The asserts after
         * await check which callback it was.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * These fields are written on the thread that delivers the callback and read after await
         * returns; countDown before await makes the writes visible to the test thread.
         */
        String service;
        Object[] result;
        String commError;

        public void processResult(String serviceName, Object[] result) {
            this.service = serviceName;
            this.result = result;
            done.countDown();
        }

        public void commError(String message, Exception e) {
            commError = message;
            done.countDown();
        }
    }

    @AfterEach
    void stop() {
        if (server != null) server.stop(0);
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void replyReachesTheScreen() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/uyap", exchange -> {
            try {
                Object[] request = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
                // Element 0 is the service name and element 1 the parameter array. Echoing both
                // lets the test see that the request reached the server in this shape.
                Object[] params = (Object[]) request[1];
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(body);
                out.writeObject(new Object[] { request[0], "cevap:" + params[0] });
                out.close();
                exchange.sendResponseHeaders(200, body.size());
                body.writeTo(exchange.getResponseBody());
            } catch (ClassNotFoundException e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/uyap");

        Screen screen = new Screen();
        screen.sendToServer("GNL_DOSYA_SORGULA", new Object[] { "2026/15" });

        assertTrue(screen.done.await(10, TimeUnit.SECONDS));
        assertEquals("GNL_DOSYA_SORGULA", screen.service);
        assertArrayEquals(new Object[] { "GNL_DOSYA_SORGULA", "cevap:2026/15" }, screen.result);
    }

    @Test
    void unreachableServerIsACommError() throws Exception {
        int port;
        // A free port is bound and released at once, so the URL names a port where nothing is
        // expected to listen, and the connect fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap");

        Screen screen = new Screen();
        screen.sendToServer("GNL_DOSYA_SORGULA", new Object[] { "2026/15" });

        assertTrue(screen.done.await(10, TimeUnit.SECONDS));
        // Only the start of the message is matched; the full message is passed as the failure
        // text.
        assertTrue(screen.commError.startsWith("Sunucu ile iletişim kurulamadı"), screen.commError);
    }
}
