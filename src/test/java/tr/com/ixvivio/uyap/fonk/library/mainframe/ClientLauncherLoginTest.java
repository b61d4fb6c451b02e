/*
 * Runs the client's start-up against a small HTTP endpoint on a free loopback port. The endpoint
 * decodes each Java-serialized request array, records it, and answers "login" with a user and
 * "menu" with two menu rows. The endpoint's address reaches the client through a system property,
 * which the after-each hook clears when it stops the server. The test polls the event thread until
 * the main window has a menu bar. It then checks, in order, the two requests, the session and the
 * menus built from the rows.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * The client screens' start with an institution code: the login goes to the server, the user in the
 * reply becomes the session, and the menu for the user's first role is fetched and put on the main window.
 */
class ClientLauncherLoginTest {

    /**
     * Created inside the test; it stays null if the test fails before that point, which stop()
     * checks for.
     */
    private HttpServer server;

    @AfterEach
    void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        if (server != null) server.stop(0);
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    /**
     * Builds one menu row; ata holds the kod of the parent row and is null for a top-level menu,
     * so "ICR_GNL_1090" becomes an item under "ICR".
     */
    private static MenuDVO menu(String kod, String ata, String ad) {
        MenuDVO dvo = new MenuDVO();
        dvo.setKod(kod);
        dvo.setAta(ata);
        dvo.setAd(ad);
        return dvo;
    }

    @Test
    void loginFillsTheSessionAndLoadsTheMenuOfTheFirstRole() throws Exception {
        UserCredentialDVO user = new UserCredentialDVO();
        user.setKullaniciID("AB123456");
        user.setAd("Ayşe");
        user.setSoyad("Yılmaz");
        // Two roles, so the menu request can show that only the first one, ICRA_MUDURU, is used.
        user.setRoller(new String[] { "ICRA_MUDURU", "ICRA_KATIBI" });
        DVOList menus = new DVOList();
        menus.add(menu("ICR", null, "İcra"));
        menus.add(menu("ICR_GNL_1090", "ICR", "Dosya Aç"));

        // Copy-on-write because the server's handler thread appends while the test thread later
        // reads.
        List<Object[]> requests = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; the bound port is read back through getAddress
        // to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/uyap", exchange -> {
            try {
                // Each request body is one serialized Object[] whose first element is the
                // operation name and whose later elements carry the arguments.
                Object[] request = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
                requests.add(request);
                // Any operation other than login and menu gets an empty array as its reply.
                Object reply = "login".equals(request[0]) ? user : "menu".equals(request[0]) ? menus : null;
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(body);
                // A reply is wrapped in a one-element Object[].
                out.writeObject(reply == null ? new Object[0] : new Object[] { reply });
                out.close();
                // The reply is buffered in memory first, so its exact length is known for the
                // header.
                exchange.sendResponseHeaders(200, body.size());
                body.writeTo(exchange.getResponseBody());
            } catch (ClassNotFoundException e) {
                // A request naming a class this side cannot load gets status 500 and no body.
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/uyap");

        // The first argument must come back as the login credential's wfUser; the other arguments
        // are not checked here.
        ClientLauncher.main(new String[] { "http://wf.example/akis", "a", "b", "c", "ab" });

        AtomicReference<JMenuBar> bar = new AtomicReference<>();
        // Reads the menu bar on the event thread every 100 ms until it is set or 15 seconds pass;
        // the assertions below report which one happened.
        for (long end = System.currentTimeMillis() + 15000; bar.get() == null && System.currentTimeMillis() < end;) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> bar.set(MainFrame.getInstance().getJMenuBar()));
        }

        // Exactly two requests, login then menu, so start-up makes no other server call.
        assertEquals(2, requests.size(), "requests the server received");
        Object[] login = requests.get(0);
        assertEquals("login", login[0]);
        // login[1] is itself an Object[], and its first element is the credential the client sent.
        UserCredentialDVO asked = (UserCredentialDVO) ((Object[]) login[1])[0];
        assertEquals(UserCredentialDVO.I_DEN_S_YA__ILK_TALEP, asked.getDurum());
        assertEquals("http://wf.example/akis", asked.getWfUser());

        Object[] menu = requests.get(1);
        assertEquals("menu", menu[0]);
        // The menu query row carries the first of the user's two roles.
        assertEquals("ICRA_MUDURU", ((MenuDVO) ((Object[]) menu[1])[0]).getRolTur());
        // Index 4 of the menu request holds the user from the login reply.
        assertEquals("AB123456", ((UserCredentialDVO) menu[4]).getKullaniciID(), "the menu call carries the user");

        assertEquals("AB123456", ClientSession.getInstance().getKullaniciId());
        assertEquals("Ayşe Yılmaz", ClientSession.getInstance().getKullanici());

        assertTrue(MainFrame.getInstance().isVisible());
        assertTrue(bar.get() != null, "menu bar installed");
        // The client's own "Dosya" menu comes first, then one menu for the single top-level row.
        assertEquals(2, bar.get().getMenuCount(), "file menu and the server's menu");
        assertEquals("Dosya", bar.get().getMenu(0).getText());
        assertEquals("İcra", bar.get().getMenu(1).getText());
        assertEquals("Dosya Aç", bar.get().getMenu(1).getItem(0).getText());
    }
}
