/*
 * Stands in for every remote host the app calls: app config, user accounts, polls, news feeds and articles,
 * live playlists and their guide, the video catalogue and episodes, VMAP ad breaks, the push-token service and
 * the device-id service, the sign-in providers' token servers (Google, Facebook), and the images and HLS streams
 * their answers point at. One server answers on ports 80 and 443 of this machine and routes by path alone; the
 * app keeps its own host names, which reach this machine through the hosts file given to the JVM
 * (-Djdk.net.hosts.file), and https through a certificate made here at start for every name in that file, which
 * the JVM trusts through -Djavax.net.ssl.trustStore. Google's servers that a push-token request passes through
 * (Firebase installations, push registration) are answered by Push.
 *
 * Settings (system properties, paths relative to the working directory):
 *   stubs.api.data   data folder (default stubs/api-data)
 *   stubs.api.hosts  hosts file (default stubs/hosts)
 *   stubs.api.certs  where the key store, trust store and PEM go (default target/stubs-api)
 *   stubs.api.config a folder whose general.json is served instead, read on each request (tests set it)
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
  private static final String PASSWORD = "changeit";
  private static final String RUNNING = "stubs.api.running";

  private final Path data = Paths.get(System.getProperty("stubs.api.data", "stubs/api-data"));
  private final Path hosts = Paths.get(System.getProperty("stubs.api.hosts", "stubs/hosts"));
  private final Path certs = Paths.get(System.getProperty("stubs.api.certs", "target/stubs-api"));
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private Store store;
  private final Push push = new Push();
  private HttpServer http;
  private HttpsServer https;
  private ExecutorService pool;

  /**
   * Starts one server for the whole JVM (the mark is a system property, so test classes loaded by
   * other class loaders see it too); it runs until the JVM ends.
   */
  public static synchronized void startOnce() throws Exception {
    if (System.getProperty(RUNNING) == null) {
      new ApiServer().start();
    }
  }

  public void start() throws Exception {
    store = new Store(data);
    SSLContext tls = tls();
    InetAddress loopback = InetAddress.getLoopbackAddress();
    pool = Executors.newCachedThreadPool();
    http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
    https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(tls));
    for (HttpServer s : new HttpServer[] {http, https}) {
      s.createContext("/", this::handle);
      s.setExecutor(pool);
      s.start();
    }
    System.setProperty(RUNNING, "true");
    System.out.println("[stubs.api] serving " + data + " on " + loopback.getHostAddress() + ":80 and :443 for "
        + hostNames() + "; trust store " + certs.resolve("truststore.p12"));
  }

  public void stop() {
    http.stop(0);
    https.stop(0);
    pool.shutdownNow();
    System.clearProperty(RUNNING);
  }

  /** Runs until Ctrl-C or a line "q" on standard input. */
  public static void main(String[] args) throws Exception {
    ApiServer server = new ApiServer();
    server.start();
    Thread hook = new Thread(server::stop);
    Runtime.getRuntime().addShutdownHook(hook);
    System.out.println("[stubs.api] Ctrl-C or q + Enter stops it");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      if (line.trim().equals("q")) {
        Runtime.getRuntime().removeShutdownHook(hook);
        server.stop();
        return;
      }
    }
    Thread.currentThread().join();
  }

  // ---- routing ----

  private static final Pattern POLL = Pattern.compile("/files/concursos_(\\d+)\\.json");
  private static final Pattern FEED = Pattern.compile("/json/([\\w-]+)");
  private static final Pattern ARTICLE = Pattern.compile("/news-portlet/getArticle/(\\d+)\\.json");
  private static final Pattern PLAYLISTS = Pattern.compile("/assets/[\\w-]+/playlists/(.*)");
  private static final Pattern MEDIA_INFO = Pattern.compile("/api/api2/v3/media/info/(\\w+)");
  private static final Pattern VMAP = Pattern.compile("/ads/vmap/vod/(\\w+)");
  private static final Pattern PUSH = Pattern.compile("/api/v1/[^/]+/firebase-token/add");
  private static final Pattern PROVIDER_TOKEN = Pattern.compile("/oauth/(google|facebook)/token");
  private static final Pattern LIVE = Pattern.compile("/media/live/(\\w+)\\.m3u8");
  private static final Pattern VOD = Pattern.compile("/media/vod/(\\w+)\\.m3u8");
  private static final Pattern INSTALLATIONS = Pattern.compile("/v1/projects/([^/]+)/installations");

  /** An answer: status, content type and body. */
  private static final class Reply {
    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
      this.status = status;
      this.type = type;
      this.body = body;
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    Reply reply;
    try {
      Map<String, String> query = form(ex.getRequestURI().getRawQuery());
      InputStream in = ex.getRequestBody();
      if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
      String raw = new String(in.readAllBytes(), UTF_8);
      // A JSON body (the installations call's) is kept whole under "json"; the others are forms.
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      Map<String, String> body = type.startsWith("application/json") ? Map.of("json", raw) : form(raw);
      reply = route(ex, query, body);
    } catch (IllegalArgumentException e) {
      reply = text(400, "Bad request: " + e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      reply = text(500, String.valueOf(e));
    }
    System.out.println("[stubs.api] " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
        + ex.getRequestURI() + " -> " + reply.status);
    ex.getResponseHeaders().set("Content-Type", reply.type);
    ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
    ex.getResponseBody().write(reply.body);
    ex.close();
  }

  private Reply route(HttpExchange ex, Map<String, String> q, Map<String, String> form) throws IOException {
    String path = ex.getRequestURI().getPath();
    String method = ex.getRequestMethod();
    ZonedDateTime now = ZonedDateTime.now();
    Matcher m;
    if (method.equals("POST")) {
      if (path.equals("/api/user.php")) {
        String scheme = ex instanceof HttpsExchange ? "https://" : "http://";
        return json(store.user(form, scheme + ex.getRequestHeaders().getFirst("Host")));
      }
      if (PUSH.matcher(path).matches()) return json(store.pushToken(form.get("token")));
      if ((m = PROVIDER_TOKEN.matcher(path)).matches()) {
        return json(store.providerToken(m.group(1), form.get("email"), form.get("name")));
      }
      if ((m = INSTALLATIONS.matcher(path)).matches()) return json(push.installation(m.group(1), form.get("json")));
      if (path.equals("/c2dm/register3")) return text(200, push.register(form));
      return text(404, "Not found");
    }
    if (!method.equals("GET")) return text(405, "Method not allowed");
    if (path.equals("/files/general.json")) return json(store.config());
    if (path.equals("/files/concursos.json")) return json(store.polls());
    if ((m = POLL.matcher(path)).matches()) return json(store.pollOptions(Integer.parseInt(m.group(1))));
    if (path.equals("/json/get-image-autor")) return json(store.authorImage(q.getOrDefault("name", "")));
    if ((m = FEED.matcher(path)).matches()) return json(store.feed(m.group(1)));
    if ((m = ARTICLE.matcher(path)).matches()) return json(store.article(m.group(1)));
    if ((m = PLAYLISTS.matcher(path)).matches()) {
      switch (m.group(1)) {
        case "static/playlist.json":
          return json(store.playlists(now));
        case "playlist_default.json":
          return json(store.defaultPlaylist(now));
        case "global_epg.json":
          return json(store.epg(now));
        case "":
          return json(Map.of("data", Map.of("authToken", UUID.randomUUID().toString())));
        default:
          return text(404, "Not found");
      }
    }
    if (path.startsWith("/api/api2/v3/")) {
      if (!store.isVideosToken(ex.getRequestHeaders().getFirst("X-ACCESS-TOKEN"))) return text(401, "Unauthorized");
      if (path.equals("/api/api2/v3/playlists/vod")) return json(store.vod());
      if (path.equals("/api/api2/v3/playlists/detailvod")) {
        return json(store.episodes(q.get("id_categoria"), Integer.parseInt(q.getOrDefault("page", "1"))));
      }
      if ((m = MEDIA_INFO.matcher(path)).matches()) return json(store.mediaInfo(m.group(1)));
      return text(404, "Not found");
    }
    if ((m = VMAP.matcher(path)).matches()) {
      // A known episode has a pre-roll slot; the ads stand-in (stubs/sdk) has no ad to fill it.
      if (store.episode(m.group(1)) == null) return text(404, "Not found");
      return new Reply(200, "application/xml; charset=utf-8", ("<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\""
          + " version=\"1.0\"><vmap:AdBreak timeOffset=\"start\" breakType=\"linear\" breakId=\"preroll\">"
          + "<vmap:AdSource id=\"preroll-ad\"><vmap:AdTagURI templateType=\"vast3\"><![CDATA[https://rudo.video/ads/vast/"
          + m.group(1) + "]]></vmap:AdTagURI></vmap:AdSource></vmap:AdBreak></vmap:VMAP>").getBytes(UTF_8));
    }
    if (path.equals("/dpsid")) return json(Map.of("id", UUID.randomUUID().toString()));
    if ((m = LIVE.matcher(path)).matches()) {
      return store.isChannel(m.group(1)) ? playlist(live(now)) : text(404, "Not found");
    }
    if ((m = VOD.matcher(path)).matches()) {
      return store.episode(m.group(1)) != null ? playlist(Files.readString(segmentsFile())) : text(404, "Not found");
    }
    if (path.equals("/mail")) return json(store.mails(q.get("to")));
    if (path.equals("/api/confirm.php")) {
      return store.confirm(q.get("email"), q.get("code"))
          ? new Reply(200, "text/html; charset=utf-8", "<p>Cuenta validada</p>".getBytes(UTF_8))
          : text(404, "Enlace no válido");
    }
    return file(ex.getRequestURI().getRawPath());
  }

  /** A file of the data folder's files/ tree, by the request's raw path. */
  private Reply file(String rawPath) throws IOException {
    Path f = data.resolve("files" + rawPath).normalize();
    if (!f.startsWith(data.resolve("files")) || !Files.isRegularFile(f)) return text(404, "Not found");
    String name = f.getFileName().toString();
    String type = name.endsWith(".png") ? "image/png"
        : name.endsWith(".webp") ? "image/webp"
        : name.endsWith(".ts") ? "video/mp2t"
        : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
        : "application/octet-stream";
    return new Reply(200, type, Files.readAllBytes(f));
  }

  // ---- HLS ----

  private Path segmentsFile() {
    return data.resolve("files/media/hls/loop.m3u8");
  }

  /**
   * A live playlist over the looped segments: a window of five segments that moves with the clock,
   * with a discontinuity where the loop starts again.
   */
  private String live(ZonedDateTime now) throws IOException {
    List<Double> durations = new ArrayList<>();
    List<String> uris = new ArrayList<>();
    for (String line : Files.readAllLines(segmentsFile())) {
      if (line.startsWith("#EXTINF:")) {
        durations.add(Double.parseDouble(line.substring(8, line.indexOf(','))));
      } else if (!line.isEmpty() && !line.startsWith("#")) {
        uris.add(line);
      }
    }
    int n = uris.size();
    double loop = durations.stream().mapToDouble(Double::doubleValue).sum();
    double t = now.toInstant().toEpochMilli() / 1000.0;
    long cycle = (long) (t / loop);
    double pos = t - cycle * loop;
    int i = 0;
    while (i < n - 1 && pos >= durations.get(i)) pos -= durations.get(i++);
    long target = (long) Math.ceil(durations.stream().mapToDouble(Double::doubleValue).max().orElse(1));
    StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + target + "\n"
        + "#EXT-X-MEDIA-SEQUENCE:" + (cycle * n + i) + "\n#EXT-X-DISCONTINUITY-SEQUENCE:" + cycle + "\n");
    for (int k = 0; k < 5; k++) {
      int j = (i + k) % n;
      if (j == 0 && k > 0) s.append("#EXT-X-DISCONTINUITY\n");
      s.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n", durations.get(j))).append(uris.get(j)).append('\n');
    }
    return s.toString();
  }

  private static Reply playlist(String m3u8) {
    return new Reply(200, "application/vnd.apple.mpegurl", m3u8.getBytes(UTF_8));
  }

  // ---- TLS ----

  /**
   * The server's TLS context. The first start, or one after the hosts file changed, makes a
   * self-signed certificate naming every host of the hosts file (keytool), puts it in a PKCS12 trust
   * store for the app's JVM, and in a PEM file for curl.
   */
  private SSLContext tls() throws Exception {
    Path key = certs.resolve("server.p12");
    if (!Files.exists(key) || Files.getLastModifiedTime(key).compareTo(Files.getLastModifiedTime(hosts)) < 0) {
      Files.createDirectories(certs);
      for (String f : new String[] {"server.p12", "server.pem", "truststore.p12"}) {
        Files.deleteIfExists(certs.resolve(f));
      }
      StringBuilder san = new StringBuilder();
      for (String h : hostNames()) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
      keytool("-genkeypair", "-alias", "stubs-api", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
          "-dname", "CN=stubs-api", "-ext", san.toString(), "-keystore", key.toString(), "-storetype", "PKCS12",
          "-storepass", PASSWORD);
      keytool("-exportcert", "-rfc", "-alias", "stubs-api", "-keystore", key.toString(), "-storepass", PASSWORD,
          "-file", certs.resolve("server.pem").toString());
      keytool("-importcert", "-noprompt", "-alias", "stubs-api", "-file", certs.resolve("server.pem").toString(),
          "-keystore", certs.resolve("truststore.p12").toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
    }
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(key)) {
      ks.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, PASSWORD.toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    return ctx;
  }

  private static void keytool(String... args) throws Exception {
    List<String> cmd = new ArrayList<>();
    cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
    cmd.addAll(List.of(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), UTF_8);
    if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
  }

  /** The host names of the hosts file. */
  private Set<String> hostNames() throws IOException {
    Set<String> names = new LinkedHashSet<>();
    for (String line : Files.readAllLines(hosts)) {
      String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
      for (int i = 1; i < words.length; i++) names.add(words[i]);
    }
    return names;
  }

  // ---- helpers ----

  private Reply json(Object o) {
    return o == null ? text(404, "Not found") : new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(UTF_8));
  }

  private static Reply text(int status, String s) {
    return new Reply(status, "text/plain; charset=utf-8", s.getBytes(UTF_8));
  }

  private static Map<String, String> form(String raw) {
    Map<String, String> res = new HashMap<>();
    if (raw == null || raw.isEmpty()) return res;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      res.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
    }
    return res;
  }
}
