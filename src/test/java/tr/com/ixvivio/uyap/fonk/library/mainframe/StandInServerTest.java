/*
 * Starts StandInServer on a port the system picks and points the client's Send2ServerHandler at it
 * through a system property. It then sends four requests in order: two saves, a query by birimId
 * and an unknown operation. Each reply lands in a recording callback in arrival order, so reply
 * indexes match send order. The assertions read the list right after the last call, so they rely
 * on sendDirect delivering each reply before it returns.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.UyapFrameContract;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * The stand-in server on a free loopback port: a DVO saved through the client's own
 * Send2ServerHandler is returned by a query on its filled fields; an unknown operation gets the
 * catalogue's error.
 */
class StandInServerTest {

    /**
     * Null until the test starts it; stop() checks for that.
     */
    private StandInServer server;

    @AfterEach
    void stop() {
        // Stopping the server and clearing the URL property keep later tests from reaching this
        // server.
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    /** Collects the replies Send2ServerHandler delivers. */
    static class Replies implements UyapFrameContract {
        /**
         * One entry per reply, in arrival order.
         */
        final List<Object[]> results = new ArrayList<>();
        /**
         * Only this callback is counted, so all four replies, the error one included, must arrive
         * through it.
         */
        public void processResultExt(String serviceName, Object[] result) { results.add(result); }
        public void processResult(String serviceName, Object[] result) { }
        /**
         * Errors and communication failures fail the test at once instead of being recorded.
         */
        public void setError(Exception exception) { throw new AssertionError(exception); }
        public void commError(String message, Exception exception) { throw new AssertionError(message, exception); }
    }

    private static BirimDVO birim(String id, String ad) {
        BirimDVO dvo = new BirimDVO();
        dvo.setBirimId(id);
        dvo.setBirimAdi(ad);
        return dvo;
    }

    @Test
    void savedDvoIsReturnedByItsQuery() throws Exception {
        server = new StandInServer();
        // start(0) returns the port actually bound.
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        Replies replies = new Replies();
        Send2ServerHandler handler = new Send2ServerHandler(replies, "kurumkaydet");
        handler.sendDirect("kurumkaydet", new Object[] { birim("9001", "Deneme İcra Dairesi") });
        handler.sendDirect("kurumkaydet", new Object[] { birim("9002", "Başka Daire") });
        BirimDVO query = new BirimDVO();
        query.setBirimId("9001");
        // Only birimId is filled; the other fields stay null, and the single match below shows
        // they do not narrow the search.
        handler.sendDirect("getBirim", new Object[] { query });
        handler.sendDirect("bilinmeyenIslem", new Object[] { query });

        assertEquals(4, replies.results.size());
        // Reply 2 belongs to the query; its first element is the list of matching DVOs.
        DVOList found = (DVOList) replies.results.get(2)[0];
        assertEquals(1, found.size(), "the query matches the saved DVO with that birimId only");
        assertEquals("Deneme İcra Dairesi", ((BirimDVO) found.get(0)).getBirimAdi());
        assertTrue(replies.results.get(3)[0] instanceof ErrorDVO, "unknown operation");
        // The unknown operation comes back as a normal reply holding an ErrorDVO with code
        // SYS_CMD_10001, not through setError.
        assertEquals("SYS_CMD_10001", ((ErrorDVO) replies.results.get(3)[0]).getErrorCode());
    }
}
