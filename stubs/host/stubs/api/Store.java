/*
 * Stands in for the data behind the app's remote APIs: the content (config, channels and their guide,
 * news feeds and articles, video catalogue, polls) loaded from the data folder, and the users, tokens,
 * mails and votes that requests create and change (in memory only). ApiServer turns requests into calls here.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;

final class Store {
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

  private final JsonObject config;
  private final JsonArray channels;
  private final JsonObject news;
  private final JsonObject shows;
  private final JsonArray polls;
  private final Map<String, User> users = new HashMap<>();
  private final Map<String, User> tokens = new HashMap<>();
  private final Map<String, List<Map<String, Object>>> mailbox = new HashMap<>();
  private final List<String> pushTokens = new ArrayList<>();
  /** The sign-in providers' tokens ("provider token") and the account (e-mail, name) each names. */
  private final Map<String, String[]> providerTokens = new HashMap<>();

  /** One account; field names are the keys of users.json. */
  static final class User {
    String email, password, name, celular, birth_date, identification_number, identification_type, code;
    boolean confirmed;
    Map<Integer, Integer> votes = new HashMap<>();
  }

  Store(Path dir) throws IOException {
    config = read(dir, "general.json").getAsJsonObject();
    channels = read(dir, "channels.json").getAsJsonArray();
    news = read(dir, "articles.json").getAsJsonObject();
    shows = read(dir, "shows.json").getAsJsonObject();
    polls = read(dir, "polls.json").getAsJsonArray();
    for (JsonElement u : read(dir, "users.json").getAsJsonArray()) {
      User user = new Gson().fromJson(u, User.class);
      user.votes = new HashMap<>();
      users.put(user.email.toLowerCase(Locale.ROOT), user);
    }
  }

  private static JsonElement read(Path dir, String name) throws IOException {
    try (Reader r = Files.newBufferedReader(dir.resolve(name))) {
      return JsonParser.parseReader(r);
    }
  }

  /** The config; while the system property stubs.api.config names a folder, that folder's general.json. */
  JsonObject config() throws IOException {
    String other = System.getProperty("stubs.api.config");
    return other == null ? config : read(Path.of(other), "general.json").getAsJsonObject();
  }

  // ---- channels and guide (E16-E18) ----

  /** The channels in order, each with the event playing now. */
  synchronized Map<String, Object> playlists(ZonedDateTime now) {
    List<Object> data = new ArrayList<>();
    for (JsonObject ch : sortedChannels()) {
      Event e = guide(ch, now).get(0);
      JsonObject out = ch.deepCopy();
      out.remove("schedule");
      out.add("active_item_data", new Gson().toJsonTree(obj("is_ads", false,
          "duration", (double) Duration.between(e.begin, e.end).getSeconds(), "title", str(e.program, "title"),
          "description", str(e.program, "description"), "active", true, "localDisplayTime", HOUR.format(e.begin),
          "localDisplayEndTime", HOUR.format(e.end), "image", str(e.program, "image"), "m3u8", str(ch, "m3u8"))));
      data.add(out);
    }
    return obj("data", data);
  }

  /** The first channel in order, as the default playlist. */
  synchronized Map<String, Object> defaultPlaylist(ZonedDateTime now) {
    return obj("data", ((List<?>) playlists(now).get("data")).subList(0, 1));
  }

  /** Every channel's guide from the event playing now to the end of today. */
  synchronized List<Object> epg(ZonedDateTime now) {
    List<Object> res = new ArrayList<>();
    for (JsonObject ch : sortedChannels()) {
      List<Object> events = new ArrayList<>();
      for (Event e : guide(ch, now)) {
        events.add(obj("title", str(e.program, "title"), "episodeTitle", str(e.program, "episodeTitle"),
            "id", e.id, "programId", e.programId, "beginTime", ISO_OFFSET_DATE_TIME.format(e.begin),
            "endTime", ISO_OFFSET_DATE_TIME.format(e.end)));
      }
      res.add(obj("channel", str(ch, "key_live"), "key_live", str(ch, "key_live"), "events", events));
    }
    return res;
  }

  synchronized boolean isChannel(String keyLive) {
    return find(channels, "key_live", keyLive) != null;
  }

  private List<JsonObject> sortedChannels() {
    List<JsonObject> list = new ArrayList<>();
    channels.forEach(c -> list.add(c.getAsJsonObject()));
    list.sort(Comparator.comparingInt(c -> c.get("order").getAsInt()));
    return list;
  }

  /** One showing of a scheduled program. */
  private static final class Event {
    JsonObject program;
    ZonedDateTime begin, end;
    String id, programId;
  }

  /**
   * Today's events of a channel that have not ended yet, the one playing now first: the schedule's
   * programs follow one another from local midnight, each lasting its "minutes", round and round.
   */
  private static List<Event> guide(JsonObject ch, ZonedDateTime now) {
    JsonArray schedule = ch.getAsJsonArray("schedule");
    ZonedDateTime t = now.toLocalDate().atStartOfDay(now.getZone());
    ZonedDateTime midnight = t.plusDays(1);
    List<Event> events = new ArrayList<>();
    for (int i = 0; t.isBefore(midnight); i++) {
      Event e = new Event();
      e.program = schedule.get(i % schedule.size()).getAsJsonObject();
      e.begin = t;
      e.end = t.plusMinutes(e.program.get("minutes").getAsLong());
      e.id = str(ch, "key_live") + "-" + t.toLocalDate() + "-" + i;
      e.programId = str(ch, "key_live") + "-" + i % schedule.size();
      if (e.end.isAfter(now)) events.add(e);
      t = e.end;
    }
    return events;
  }

  // ---- news (E13-E15) ----

  /** The feed's articles, newest first, or null for an unknown feed. */
  synchronized Map<String, Object> feed(String feedId) {
    if (!news.getAsJsonArray("feeds").contains(new JsonPrimitive(feedId))) return null;
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement a : news.getAsJsonArray("articles")) {
      if (a.getAsJsonObject().getAsJsonArray("feeds").contains(new JsonPrimitive(feedId))) list.add(a.getAsJsonObject());
    }
    list.sort(Comparator.comparing((JsonObject a) -> str(a, "created")).reversed());
    List<Object> items = new ArrayList<>();
    for (JsonObject a : list) {
      items.add(obj("title", str(a, "title"), "link", link(a), "content", List.of(obj("url", str(a, "image"))),
          "section", a.get("section")));
    }
    return obj("rss", obj("channel", obj("item", items)));
  }

  /** One article in the detail shape, or null for an unknown id. */
  synchronized Map<String, Object> article(String id) {
    JsonObject a = find(news.getAsJsonArray("articles"), "id", id);
    if (a == null) return null;
    List<Object> components = new ArrayList<>();
    components.add(component("TeaserImage", str(a, "image")));
    components.add(component("Headline", str(a, "title")));
    for (JsonElement part : a.getAsJsonArray("body")) {
      Map.Entry<String, JsonElement> e = part.getAsJsonObject().entrySet().iterator().next();
      if (e.getValue().isJsonObject()) {
        // A live-blog entry carries its own text and sub-components.
        JsonObject c = e.getValue().getAsJsonObject().deepCopy();
        c.addProperty("name", e.getKey());
        components.add(c);
        continue;
      }
      components.add(component(e.getKey(), e.getValue().getAsString()));
    }
    List<Object> related = new ArrayList<>();
    for (JsonElement r : a.getAsJsonArray("related")) {
      related.add(obj("href", str(news, "detail") + r.getAsString() + ".json",
          "__text", str(find(news.getAsJsonArray("articles"), "id", r.getAsString()), "title")));
    }
    Map<String, Object> metadata = obj(
        "vocabulary", List.of(obj("name", "Ecv_Author", "category", obj("name", str(a, "author")))),
        "properties", obj("createdate", str(a, "created"), "modifieddate", str(a, "modified")),
        "link", List.of(obj("rel", "self", "href", link(a))),
        "sections", obj("section", obj("name", str(a.getAsJsonObject("section"), "title"))));
    return obj("article", obj("metadata", metadata, "content", obj("component", components),
        "relatedcontent", obj("link", related)));
  }

  /** The author's photo; an unknown or empty name gets no image. */
  synchronized Map<String, Object> authorImage(String name) {
    JsonObject author = find(news.getAsJsonArray("authors"), "name", name);
    return obj("name", name, "image", author == null ? null : str(author, "image"));
  }

  /** The article's page address: site, section, a slug of the title and the id. */
  private String link(JsonObject a) {
    String slug = Normalizer.normalize(str(a, "title"), Normalizer.Form.NFD).replaceAll("\\p{M}", "")
        .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    return str(news, "site") + str(a.getAsJsonObject("section"), "name") + "/" + slug + "-" + str(a, "id");
  }

  private static Map<String, Object> component(String name, String value) {
    return name.equals("TeaserImage") || name.equals("Image_Text")
        ? obj("name", name, "remoteContent", obj("href", value))
        : obj("name", name, "__text", value);
  }

  // ---- videos (E20-E23) ----

  boolean isVideosToken(String token) {
    return str(shows, "access_token").equals(token);
  }

  /** The catalogue, each show with its first page of episodes. */
  synchronized Map<String, Object> vod() {
    List<Object> data = new ArrayList<>();
    for (JsonElement c : shows.getAsJsonArray("categories")) {
      List<Object> programs = new ArrayList<>();
      for (JsonElement p : c.getAsJsonObject().getAsJsonArray("programs")) {
        JsonObject program = p.getAsJsonObject().deepCopy();
        program.remove("episodes");
        program.add("capitulos", new Gson().toJsonTree(page(p.getAsJsonObject(), 1)));
        programs.add(program);
      }
      data.add(obj("key", str(c.getAsJsonObject(), "key"), "title", str(c.getAsJsonObject(), "title"),
          "programs", programs));
    }
    return obj("data", data);
  }

  /** One page of a show's episodes (empty past the last), or null for an unknown show. */
  synchronized Map<String, Object> episodes(String showId, int page) {
    for (JsonElement c : shows.getAsJsonArray("categories")) {
      JsonObject show = find(c.getAsJsonObject().getAsJsonArray("programs"), "id", showId);
      if (show != null) return obj("data", page(show, page));
    }
    return null;
  }

  /** An episode's media info by its key, or null. */
  synchronized Map<String, Object> mediaInfo(String key) {
    JsonObject ep = episode(key);
    if (ep == null) return null;
    return obj("data", obj("key", key, "title", str(ep, "title"),
        "image", obj("default", str(ep, "image"), "medium", str(ep, "image")), "m3u8", str(ep, "m3u8")));
  }

  synchronized JsonObject episode(String key) {
    for (JsonElement c : shows.getAsJsonArray("categories")) {
      for (JsonElement p : c.getAsJsonObject().getAsJsonArray("programs")) {
        JsonObject ep = find(p.getAsJsonObject().getAsJsonArray("episodes"), "key", key);
        if (ep != null) return ep;
      }
    }
    return null;
  }

  private List<Object> page(JsonObject show, int page) {
    JsonArray episodes = show.getAsJsonArray("episodes");
    int size = shows.get("page_size").getAsInt();
    List<Object> res = new ArrayList<>();
    for (int i = Math.max(0, (page - 1) * size); i < Math.min(episodes.size(), page * size); i++) {
      JsonObject ep = episodes.get(i).getAsJsonObject().deepCopy();
      ep.add("id", ep.get("key"));
      res.add(ep);
    }
    return res;
  }

  // ---- polls (E11, E12) ----

  synchronized List<Object> polls() {
    List<Object> res = new ArrayList<>();
    for (JsonElement p : polls) {
      JsonObject poll = p.getAsJsonObject().deepCopy();
      poll.remove("options");
      res.add(poll);
    }
    return res;
  }

  /** A poll's options with each one's share of the votes counted, or null for an unknown poll. */
  synchronized List<Object> pollOptions(int id) {
    JsonObject poll = find(polls, "id", String.valueOf(id));
    if (poll == null) return null;
    int total = 0;
    for (JsonElement o : poll.getAsJsonArray("options")) total += o.getAsJsonObject().get("votes").getAsInt();
    List<Object> res = new ArrayList<>();
    for (JsonElement o : poll.getAsJsonArray("options")) {
      JsonObject option = o.getAsJsonObject().deepCopy();
      int votes = option.remove("votes").getAsInt();
      option.addProperty("percentage", String.format(Locale.ROOT, "%.1f", total == 0 ? 0.0 : votes * 100.0 / total));
      res.add(option);
    }
    return res;
  }

  // ---- users (E02-E10), sign-in providers' tokens, push tokens (E24), mail ----

  /**
   * Carries out one user.php action; business errors are answers with status "error" and the code
   * the app reads (2 expired session, 3 not registered, 4 wrong password, confirmation 1 unconfirmed).
   * site is the address the request came to, for the confirmation link.
   */
  synchronized Map<String, Object> user(Map<String, String> f, String site) {
    String action = f.getOrDefault("action", "");
    String email = f.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
    User user = users.get(email);
    switch (action) {
      case "login":
        if (user == null) return error(3, "Usuario no registrado");
        if (!user.password.equals(f.get("password"))) return error(4, "Contraseña incorrecta");
        if (!user.confirmed) {
          Map<String, Object> res = error(5, "Debes validar tu correo antes de iniciar sesión");
          res.put("confirmation", 1);
          return res;
        }
        return session(user);
      case "register":
        if (user != null) return error(0, "El correo ya está registrado");
        if (email.isEmpty() || blank(f.get("name")) || blank(f.get("password"))) {
          return error(0, "Completa correo, nombre y contraseña");
        }
        user = new User();
        user.email = email;
        user.password = f.get("password");
        user.name = f.get("name");
        user.celular = f.get("phone");
        user.birth_date = f.get("birth_date");
        user.identification_number = f.get("identification_number");
        user.identification_type = f.get("identification_type");
        users.put(email, user);
        sendConfirmation(user, site);
        Map<String, Object> registered = ok("Te enviamos un correo a " + email + " para validar tu cuenta");
        registered.put("confirmation", 1);
        return registered;
      case "login_rrss":
        // Only a token that the provider's stand-in issued for that provider names an account.
        String[] account = providerTokens.get(f.getOrDefault("rrss", "") + " " + f.getOrDefault("token", ""));
        if (account == null) return error(0, "No se puede verificar el inicio de sesión con " + f.get("rrss"));
        user = users.get(account[0]);
        if (user == null) {
          // First use: the account is registered, confirmed, as the provider vouches for its e-mail.
          user = new User();
          user.email = account[0];
          user.name = account[1];
          user.password = UUID.randomUUID().toString();
          user.confirmed = true;
          users.put(user.email, user);
        }
        return session(user);
      case "send_confirmation_email":
        if (user == null) return error(3, "Usuario no registrado");
        if (user.confirmed) return error(0, "Tu correo ya está validado");
        sendConfirmation(user, site);
        return ok("Te enviamos un correo a " + email + " para validar tu cuenta");
      case "restore_pass":
        if (user == null) return error(3, "Usuario no registrado");
        user.password = UUID.randomUUID().toString().substring(0, 8);
        mail(email, "Nueva contraseña", "Tu nueva contraseña es " + user.password, null);
        return ok("Te enviamos una nueva contraseña a " + email);
      case "session":
      case "update":
      case "delete":
      case "send_vote":
        break;
      default:
        return error(0, "Acción no válida");
    }
    User session = tokens.get(f.getOrDefault("token", ""));
    if (session == null) return error(2, "Sesión expirada");
    switch (action) {
      case "session":
        Map<String, Object> res = ok(null);
        res.putAll(obj("name", session.name, "email", session.email, "celular", session.celular,
            "birth_date", session.birth_date, "identification_number", session.identification_number));
        return res;
      case "update":
        if (user != null && user != session) return error(0, "El correo ya está registrado");
        if (email.isEmpty() || blank(f.get("name"))) return error(0, "Completa correo y nombre");
        users.remove(session.email);
        users.put(email, session);
        session.email = email;
        session.name = f.get("name");
        if (!blank(f.get("password"))) session.password = f.get("password");
        session.celular = f.getOrDefault("celular", session.celular);
        session.birth_date = f.getOrDefault("birth_date", session.birth_date);
        session.identification_number = f.getOrDefault("identification_number", session.identification_number);
        session.identification_type = f.getOrDefault("identificationType", session.identification_type);
        return ok("Datos actualizados");
      case "delete":
        users.remove(session.email);
        tokens.values().removeIf(u -> u == session);
        return ok("Cuenta eliminada");
      default:
        return vote(session, f.get("item_concurso"));
    }
  }

  /** Signs the user in: a new session token and the answer of a successful sign-in. */
  private Map<String, Object> session(User user) {
    String token = randomToken();
    tokens.put(token, user);
    Map<String, Object> res = ok("Bienvenido, " + user.name);
    res.put("token", token);
    res.put("confirmation", 0);
    return res;
  }

  /**
   * The sign-in provider's server (google or facebook): a token for one of its accounts, which login_rrss
   * later accepts for that provider alone, and the account's id at the provider.
   */
  synchronized Map<String, Object> providerToken(String provider, String email, String name) {
    if (blank(email) || blank(name)) return error(0, "Falta la cuenta");
    String token = randomToken();
    providerTokens.put(provider + " " + token, new String[] {email.trim().toLowerCase(Locale.ROOT), name});
    return obj("token", token, "id", UUID.nameUUIDFromBytes((provider + " " + email).getBytes(UTF_8)).toString());
  }

  /** Counts the user's vote for an option, within its poll's votes_max. */
  private Map<String, Object> vote(User user, String optionId) {
    for (JsonElement p : polls) {
      JsonObject poll = p.getAsJsonObject();
      JsonObject option = find(poll.getAsJsonArray("options"), "id", optionId);
      if (option == null) continue;
      int id = poll.get("id").getAsInt();
      if (!poll.get("enabled").getAsBoolean()) return error(0, "La votación está cerrada");
      if (user.votes.getOrDefault(id, 0) >= poll.get("votes_max").getAsInt()) {
        return error(0, "Ya usaste todos tus votos en esta votación");
      }
      user.votes.merge(id, 1, Integer::sum);
      option.addProperty("votes", option.get("votes").getAsInt() + 1);
      return ok("Voto registrado");
    }
    return error(0, "Opción no válida");
  }

  /** Marks the account confirmed when the link's code is the one last mailed to it. */
  synchronized boolean confirm(String email, String code) {
    User user = users.get(String.valueOf(email).toLowerCase(Locale.ROOT));
    if (user == null || user.code == null || !user.code.equals(code)) return false;
    user.confirmed = true;
    user.code = null;
    return true;
  }

  synchronized Map<String, Object> pushToken(String token) {
    if (blank(token)) return error(0, "Falta el token");
    if (!pushTokens.contains(token)) pushTokens.add(token);
    return ok("Token registrado");
  }

  /** The mails sent to an address, oldest first (the stand-in for the user's mailbox). */
  synchronized List<Map<String, Object>> mails(String to) {
    return new ArrayList<>(mailbox.getOrDefault(String.valueOf(to).toLowerCase(Locale.ROOT), List.of()));
  }

  private void sendConfirmation(User user, String site) {
    user.code = randomToken();
    String link = site + "/api/confirm.php?email=" + URLEncoder.encode(user.email, UTF_8) + "&code=" + user.code;
    mail(user.email, "Valida tu cuenta", "Abre este enlace para validar tu cuenta: " + link, link);
  }

  private void mail(String to, String subject, String body, String link) {
    mailbox.computeIfAbsent(to, k -> new ArrayList<>()).add(obj("to", to, "subject", subject, "body", body, "link", link));
    System.out.println("[stubs.api] mail to " + to + ": " + subject + " - " + body);
  }

  // ---- helpers ----

  /** A new random token: 32 hex digits. */
  static String randomToken() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static Map<String, Object> ok(String message) {
    return obj("status", "success", "code", 1, "message", message);
  }

  private static Map<String, Object> error(int code, String message) {
    return obj("status", "error", "code", code, "message", message);
  }

  /** A JSON object from keys and values in turn. */
  private static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  private static String str(JsonObject o, String key) {
    JsonElement v = o.get(key);
    return v == null || v.isJsonNull() ? null : v.getAsString();
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static JsonObject find(JsonArray array, String key, String value) {
    for (JsonElement e : array) {
      if (String.valueOf(value).equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
    }
    return null;
  }
}
