package com.talvetix.screeenmirrorinngg;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTPS server that stands in for the hosts the app fixes (files.example, wifispc.com): it
 * listens on 127.0.0.1:443, where the test hosts file points those names, with a certificate
 * that the test trust store holds (see the surefire settings in pom.xml). One per test JVM.
 */
public final class LocalHttps {
    private static HttpsServer server;

    private LocalHttps() {
    }

    /** Serves path (and below) with handler, replacing any earlier handler of that path. */
    public static synchronized void handle(String path, HttpHandler handler) throws Exception {
        if (server == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("src/test/resources/test-server.p12")) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 16);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.start();
        }
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException none) {
            // nothing served there yet
        }
        server.createContext(path, handler);
    }
}
