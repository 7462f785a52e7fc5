/*
 * Binds port 0 so the system picks a free local port, and points the app at it through the
 * api.endpoint system property.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

// Stand-in for the API server on this machine: users that a run gave, new visits, kept device registrations.
public class ApiStub
{
    public static final Hashtable<String, String> users = new Hashtable<>();
    public static final Vector<String> registrations = new Vector<>();

    public static void start() throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/users/me", exchange -> answer(exchange, users.get(exchange.getRequestHeaders().getFirst("Authorization"))));
        server.createContext("/visits", exchange -> answer(exchange, "{\"hash\":\"" + UUID.randomUUID()
                + "\",\"visitor\":{\"hash\":\"" + UUID.randomUUID() + "\"},\"country\":{\"id\":\"US\"}}"));
        server.createContext("/devices", exchange ->
        {
            registrations.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes()), "UTF-8"));
            answer(exchange, "{}");
        });
        server.start();
        System.setProperty("api.endpoint", "http://localhost:" + server.getAddress().getPort());
    }

    static void answer(HttpExchange exchange, String body) throws IOException
    {
        exchange.sendResponseHeaders(body == null ? 401 : 200, 0);
        exchange.getResponseBody().write(String.valueOf(body).getBytes());
        exchange.close();
    }
}
