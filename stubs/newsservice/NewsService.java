/*
 * Stands in for the news reader's web service, which can't be had: a small working server on this
 * machine that answers every path QuateRaLegacyAPI and QuateRaAPI call, with the JSON that
 * QuateRaLegacyAPIDecoder and ExternalLoginResponse read. Sections and articles come from the
 * data file (donnees.json); accounts, tokens, favourites, push subscriptions and purchase receipts
 * are kept in memory while it runs. Start it with `java newsservice.NewsService [port]`, or from a
 * test with NewsService.start(0).
 */
package newsservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class NewsService {

    /** Taille d'une page de résultats de recherche, la même que celle de l'application. */
    private static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Un compte d'utilisateur tenu en mémoire. */
    private static final class Compte {
        long id;
        String courriel, motPasse, prenom, nom, externe;
        boolean infolettres;
        int achats;
        /** Favoris du compte : "article:101" ou "caricature:301", vers l'indicateur « lu ». */
        final Map<String, Boolean> favoris = new LinkedHashMap<>();
    }

    private record Reponse(int code, String type, byte[] corps) {}

    private final HttpServer serveur;
    private final JsonObject donnees;
    private final Map<Long, JsonObject> articles = new LinkedHashMap<>(), personnes = new LinkedHashMap<>(),
            sujets = new LinkedHashMap<>(), sections = new HashMap<>(), caricatures = new HashMap<>(),
            dernieresHeures = new HashMap<>();
    private final Map<String, Compte> comptes = new LinkedHashMap<>(), jetons = new HashMap<>();
    private final Set<String> infolettreSeulement = new HashSet<>();
    private final Map<String, Map<String, String>> appareils = new HashMap<>();
    private final Map<Long, Set<String>> abonnesDerniereHeure = new HashMap<>();
    private final List<Map<String, String>> recus = new ArrayList<>();
    private long prochainId = 1;
    /** Adresse du service telle que le client l'a jointe, pour les URL des images. */
    private String base = "";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("newsservice.port", 8089);
        System.out.println("Service de nouvelles sur http://127.0.0.1:" + start(port).port());
    }

    /** Démarre le service sur 127.0.0.1 (port 0 : un port libre), avec le fichier de données de newsservice.data. */
    public static NewsService start(int port) throws IOException {
        return new NewsService(port, Path.of(System.getProperty("newsservice.data", "stubs/newsservice/donnees.json")));
    }

    public int port() {
        return serveur.getAddress().getPort();
    }

    public void stop() {
        serveur.stop(0);
    }

    private NewsService(int port, Path fichier) throws IOException {
        donnees = JsonParser.parseString(Files.readString(fichier)).getAsJsonObject();
        indexer(personnes, "collaborateurs");
        indexer(sujets, "sujets");
        indexer(articles, "articles");
        indexer(donnees.get("edition"), null);
        // Le mot clé d'un article est son premier sujet, s'il n'en a pas d'autre
        for (JsonObject a : articles.values()) {
            if (!a.has("mot_cle_tablette") && a.has("sujets"))
                a.add("mot_cle_tablette", sujets.get(id(a.getAsJsonArray("sujets").get(0))).get("nom"));
        }
        for (JsonElement e : donnees.getAsJsonArray("comptes")) {
            JsonObject o = e.getAsJsonObject();
            nouveauCompte(texte(o, "courriel"), texte(o, "mot_passe"), texte(o, "prenom"), texte(o, "nom"),
                    o.has("infolettres") && o.get("infolettres").getAsBoolean());
        }
        donnees.getAsJsonArray("infolettre_seulement").forEach(e -> infolettreSeulement.add(minuscule(e.getAsString())));

        serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serveur.createContext("/", this::traiter);
        serveur.start();
    }

    private void indexer(Map<Long, JsonObject> index, String cle) {
        for (JsonElement e : donnees.getAsJsonArray(cle)) index.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    /** Relève dans l'édition les sections (sans leur contenu), les caricatures et les dernières heures. */
    private void indexer(JsonElement e, String cle) {
        if (e.isJsonArray()) {
            for (JsonElement f : e.getAsJsonArray()) indexer(f, cle);
            return;
        }
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if ("sections".equals(cle)) {
            JsonObject s = o.deepCopy();
            s.remove("emplacements");
            s.remove("zones_commandites");
            s.remove("sections");
            sections.put(o.get("id").getAsLong(), s);
        } else if ("caricature".equals(cle)) {
            caricatures.put(o.get("id").getAsLong(), o);
        } else if ("derniere_heure".equals(cle)) {
            dernieresHeures.put(o.get("id").getAsLong(), o);
        }
        for (Map.Entry<String, JsonElement> f : o.entrySet()) indexer(f.getValue(), f.getKey());
    }

    /**
     * Copie un élément des données en remplaçant les renvois par identifiant (articles, section,
     * collaborateurs, sujets, caricature, articles reliés) par leur objet, en donnant aux
     * emplacements et aux sections leur ordre, et aux images l'adresse de ce service.
     */
    private JsonElement deplier(JsonElement e, String cle) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement f : e.getAsJsonArray()) {
                JsonElement g = deplier(f, cle);
                if (("emplacements".equals(cle) || "sections".equals(cle)) && g.isJsonObject() && !g.getAsJsonObject().has("ordre"))
                    g.getAsJsonObject().addProperty("ordre", a.size() + 1);
                a.add(g);
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), deplier(f.getValue(), f.getKey()));
            return o;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && p.getAsString().startsWith("/images/")) return new JsonPrimitive(base + p.getAsString());
        if (!p.isNumber() || cle == null) return p;
        long id = p.getAsLong();
        return switch (cle) {
            case "article", "articles", "grand_format", "video", "galerie" -> deplier(articles.get(id), null);
            case "section" -> deplier(sections.get(id), null);
            case "collaborateurs", "chroniqueur" -> deplier(personnes.get(id), null);
            case "sujets" -> deplier(sujets.get(id), null);
            case "caricature" -> deplier(caricatures.get(id), null);
            case "articles_relies" -> relie(articles.get(id));
            default -> p;
        };
    }

    private static JsonElement relie(JsonObject article) {
        JsonObject o = new JsonObject();
        for (String cle : new String[] {"id", "url", "date_publication", "updated_at", "page_papier"})
            if (article.has(cle)) o.add(cle, article.get(cle));
        o.add("nom", article.get("titre"));
        return o;
    }

    private void traiter(HttpExchange ex) throws IOException {
        try {
            String corps = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = parametres(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("application/json")) p.putAll(parametres(corps));
            String hote = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (hote != null ? hote : "127.0.0.1:" + port());
            Reponse r;
            try {
                r = repondre(ex.getRequestMethod(), ex.getRequestURI().getPath(), p, corps);
            } catch (JsonParseException | IllegalStateException e) {
                r = erreur(400, "Requête invalide.");
            } catch (RuntimeException e) {
                r = erreur(500, "Erreur interne : " + e);
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.corps().length);
            ex.getResponseBody().write(r.corps());
        } finally {
            ex.close();
        }
    }

    private Reponse repondre(String methode, String chemin, Map<String, String> p, String corps) throws IOException {
        switch (methode + " " + chemin) {
            case "GET /1.1/appmobile/version":
                return json(200, donnees.get("version"));
            case "GET /1.5/appmobile/edition":
                return json(200, deplier(donnees.get("edition"), null));
            case "GET /1.3/appmobile/article": {
                Long id = nombre(p.get("id"));
                return articles.containsKey(id) ? json(200, deplier(articles.get(id), null)) : erreur(404, "Article introuvable.");
            }
            case "GET /1.3/appmobile/derniere/heure": {
                JsonObject derniereHeure = dernieresHeures.get(nombre(p.get("derniere_heure_id")));
                return derniereHeure == null ? erreur(404, "Dernière heure introuvable.") : json(200, deplier(derniereHeure.get("article"), "article"));
            }

            case "GET /1.4/recherche/appmobile/termes": {
                if (p.get("termes") == null) return erreur(400, "Termes requis.");
                List<String> mots = new ArrayList<>(Arrays.asList(normaliser(p.get("termes")).trim().split(" ")));
                mots.removeIf(String::isEmpty);
                int offset = offset(p);
                JsonObject r = new JsonObject();
                // Les collaborateurs et les sujets ne viennent qu'avec la première page
                JsonArray trouves = new JsonArray();
                personnes.values().stream().filter(o -> offset == 0 && contient(o, mots, "prenom", "nom")).forEach(o -> trouves.add(deplier(o, null)));
                r.add("collaborateurs", trouves);
                JsonArray sujetsTrouves = new JsonArray();
                sujets.values().stream().filter(o -> offset == 0 && contient(o, mots, "nom")).forEach(sujetsTrouves::add);
                r.add("sujets", sujetsTrouves);
                r.add("articles", page(a -> contient(a, mots, "surtitre", "titre", "sous_titre", "amorce", "texte"), offset));
                return json(200, r);
            }
            case "GET /1.4/recherche/appmobile/sujet": {
                Long id = nombre(p.get("mot_cle_id"));
                if (!sujets.containsKey(id)) return erreur(404, "Sujet introuvable.");
                return json(200, articles(page(a -> ids(a, "sujets").contains(id), offset(p))));
            }
            case "GET /1.4/recherche/appmobile/collaborateur": {
                Long id = nombre(p.get("collaborateur_id"));
                if (!personnes.containsKey(id)) return erreur(404, "Collaborateur introuvable.");
                return json(200, articles(page(a -> ids(a, "collaborateurs", "chroniqueur").contains(id), offset(p))));
            }

            case "POST /1.2/sessions/appmobiles/profils": {
                String courriel = minuscule(p.get("courriel"));
                if (courriel.isEmpty() || vide(p.get("mot_passe"))) return erreur(400, "Le courriel et le mot de passe sont requis.");
                if (comptes.containsKey(courriel)) return erreur(409, "Un compte existe déjà pour ce courriel.");
                Compte c = nouveauCompte(courriel, p.get("mot_passe"), p.get("prenom"), p.get("nom"), "1".equals(p.get("infolettre")));
                infolettreSeulement.remove(courriel);
                return json(200, utilisateur(c, nouveauJeton(c)));
            }
            case "POST /1.2/sessions/appmobiles": {
                Compte c = comptes.get(minuscule(p.get("email")));
                if (c == null) return erreur(404, "Aucun compte n'existe pour ce courriel.");
                String jeton = p.get("appmobile_token"), motPasse = p.get("password");
                if (jeton != null)
                    return jetons.get(jeton) == c ? json(200, utilisateur(c, jeton)) : erreur(401, "Votre session a expiré. Veuillez vous reconnecter.");
                if (motPasse == null) return erreur(400, "Le mot de passe est requis.");
                if (c.motPasse == null || !(motPasse.equals(c.motPasse) || motPasse.equalsIgnoreCase(md5(c.motPasse))))
                    return erreur(401, "Le mot de passe est invalide.");
                return json(200, utilisateur(c, nouveauJeton(c)));
            }
            case "POST /1.2/sessions/appmobiles/externals.json":
                return connexionExterne(JsonParser.parseString(corps).getAsJsonObject());
            case "DELETE /1.1/session/appmobile":
                return jetons.remove(p.get("appmobile_token")) != null ? vide(200) : erreur(401, "Jeton inconnu.");
            case "GET /1.1/session/motdepasseoublie":
                return comptes.containsKey(minuscule(p.get("courriel"))) ? vide(200) : erreur(404, "Aucun compte n'existe pour ce courriel.");
            case "GET /1.1/session/appmobile/infocourriel": {
                String courriel = minuscule(p.get("courriel"));
                if (courriel.isEmpty()) return erreur(400, "Le courriel est requis.");
                JsonObject r = new JsonObject();
                r.addProperty("compteExistant", comptes.containsKey(courriel) || infolettreSeulement.contains(courriel));
                r.addProperty("infolettreSeulement", !comptes.containsKey(courriel) && infolettreSeulement.contains(courriel));
                return json(200, r);
            }
            case "DELETE /1.1/appmobile/profil.json": {
                Compte c = comptes.get(minuscule(p.get("email")));
                if (c == null) return erreur(404, "Aucun compte n'existe pour ce courriel.");
                if (jetons.get(p.get("token")) != c) return erreur(401, "Jeton inconnu.");
                comptes.remove(c.courriel);
                jetons.values().removeIf(c::equals);
                // Un compte qui a transmis un achat : la suppression est acceptée, l'abonnement du magasin court encore
                return vide(c.achats > 0 ? 202 : 200);
            }

            case "POST /1.4/appmobiles/favoris": {
                Compte c = jetons.get(p.get("appmobile_token"));
                if (c == null) return erreur(401, "Jeton inconnu.");
                String favori = favori(p);
                if (favori == null) return erreur(404, "Article ou caricature introuvable.");
                return vide(c.favoris.put(favori, "1".equals(p.get("lu"))) == null ? 201 : 200);
            }
            case "DELETE /1.4/appmobile/favoris": {
                Compte c = jetons.get(p.get("appmobile_token"));
                if (c == null) return erreur(401, "Jeton inconnu.");
                String favori = favori(p);
                return favori != null && c.favoris.remove(favori) != null ? vide(200) : erreur(404, "Favori introuvable.");
            }
            case "GET /1.4/appmobile/favoris": {
                Compte c = jetons.get(p.get("appmobile_token"));
                if (c == null) return erreur(401, "Jeton inconnu.");
                JsonArray r = new JsonArray();
                c.favoris.forEach((favori, lu) -> {
                    String[] parties = favori.split(":");
                    JsonObject o = new JsonObject();
                    o.addProperty("type", parties[0]);
                    o.addProperty("lu", lu);
                    o.addProperty(parties[0], Long.parseLong(parties[1]));
                    r.add(deplier(o, null));
                });
                return json(200, r);
            }

            case "POST /1.1/pushes/inscriptions":
                if (vide(p.get("token")) || vide(p.get("device_id"))) return erreur(400, "Le jeton et l'appareil sont requis.");
                appareils.put(p.get("device_id"), p);
                return vide(200);
            case "POST /1.1/pushes/inscriptions/dernieres/heures":
            case "DELETE /1.1/push/inscription/derniere/heure": {
                Long id = nombre(p.get("derniere_heure_id"));
                if (!dernieresHeures.containsKey(id)) return erreur(404, "Dernière heure introuvable.");
                if (vide(p.get("token"))) return erreur(400, "Le jeton est requis.");
                Set<String> abonnes = abonnesDerniereHeure.computeIfAbsent(id, k -> new HashSet<>());
                if (methode.equals("POST")) abonnes.add(p.get("token"));
                else abonnes.remove(p.get("token"));
                return vide(200);
            }

            case "POST /1.1/abonnements/mobiles/achats": {
                if (vide(p.get("recu"))) return erreur(400, "Le reçu est requis.");
                JsonObject plans = donnees.getAsJsonObject("edition").getAsJsonObject("plans_abonnements");
                if (plans.entrySet().stream().noneMatch(e -> texte(e.getValue().getAsJsonObject(), "code").equals(p.get("type_abonnement"))))
                    return erreur(400, "Type d'abonnement inconnu.");
                if (p.containsKey("profil_id")) {
                    Compte c = comptes.values().stream().filter(k -> String.valueOf(k.id).equals(p.get("profil_id"))).findFirst().orElse(null);
                    if (c == null) return erreur(404, "Profil introuvable.");
                    c.achats++;
                }
                // Le reçu est noté; il n'abonne personne
                recus.add(p);
                return vide(200);
            }
            default:
                if (methode.equals("GET") && chemin.matches("/images/[\\w-]+\\.png")) return image(chemin);
                return erreur(404, "Ressource introuvable.");
        }
    }

    /**
     * Connexion avec un compte externe : le jeton d'identité (un JWT dont on lit sub et email, ou
     * un jeton opaque) désigne le profil. Codes : 200/20 profil déjà lié, 200/22 profil lié à
     * l'instant, 201/21 profil créé, 300/23 création à confirmer, 400/0 requête invalide.
     */
    private Reponse connexionExterne(JsonObject requete) {
        String jeton = texte(requete, "payload").isEmpty() ? texte(requete, "id_token") : texte(requete, "payload");
        if (jeton.isEmpty()) return resultat(400, 0, null, jeton, "Le jeton d'identité est requis.");
        String externe = jeton, courriel = "";
        String[] parties = jeton.split("\\.");
        if (parties.length == 3) {
            try {
                JsonObject revendications = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parties[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                externe = texte(revendications, "sub").isEmpty() ? jeton : texte(revendications, "sub");
                courriel = minuscule(texte(revendications, "email"));
            } catch (RuntimeException e) {
                // Jeton opaque : il sert lui-même d'identifiant
            }
        }
        for (Compte c : comptes.values())
            if (externe.equals(c.externe)) return resultat(200, 20, c, jeton, "Authentifié.");
        Compte c = jetons.containsKey(texte(requete, "appmobile_token")) ? jetons.get(texte(requete, "appmobile_token")) : comptes.get(courriel);
        if (c != null) {
            c.externe = externe;
            return resultat(200, 22, c, jeton, "Profil lié et authentifié.");
        }
        if (!(requete.get("confirm_profile_creation") instanceof JsonPrimitive confirmer && confirmer.getAsBoolean()))
            return resultat(300, 23, null, jeton, "La création du profil doit être confirmée.");
        c = nouveauCompte(courriel.isEmpty() ? externe + "@externe.invalid" : courriel, null,
                texte(requete, "first_name"), texte(requete, "last_name"), false);
        c.externe = externe;
        return resultat(201, 21, c, jeton, "Profil créé et authentifié.");
    }

    private Reponse resultat(int code, int cas, Compte compte, String jeton, String message) {
        JsonObject o = compte == null ? new JsonObject() : utilisateur(compte, nouveauJeton(compte));
        if (compte != null) o.addProperty("external_id", compte.externe);
        o.addProperty("id_token", jeton);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.addProperty("case", cas);
        return json(code, o);
    }

    private Compte nouveauCompte(String courriel, String motPasse, String prenom, String nom, boolean infolettres) {
        Compte c = new Compte();
        c.id = prochainId++;
        c.courriel = minuscule(courriel);
        c.motPasse = motPasse;
        c.prenom = Objects.toString(prenom, "");
        c.nom = Objects.toString(nom, "");
        c.infolettres = infolettres;
        comptes.put(c.courriel, c);
        return c;
    }

    private String nouveauJeton(Compte c) {
        String jeton = UUID.randomUUID().toString().replace("-", "");
        jetons.put(jeton, c);
        return jeton;
    }

    /** Le profil tel que decoderInfoUtilisateur et ExternalLoginResponse le lisent. Nul n'est abonné. */
    private static JsonObject utilisateur(Compte c, String jeton) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("courriel", c.courriel);
        o.addProperty("prenom", c.prenom);
        o.addProperty("nom", c.nom);
        o.addProperty("api_token", jeton);
        o.addProperty("id_token", "");
        o.addProperty("abonne", false);
        o.addProperty("abonne_papier", false);
        o.addProperty("abonne_store", "");
        o.addProperty("infolettres", c.infolettres);
        o.addProperty("membership", "");
        return o;
    }

    private String favori(Map<String, String> p) {
        if (p.containsKey("article_id")) return articles.containsKey(nombre(p.get("article_id"))) ? "article:" + nombre(p.get("article_id")) : null;
        if (p.containsKey("image_id")) return caricatures.containsKey(nombre(p.get("image_id"))) ? "caricature:" + nombre(p.get("image_id")) : null;
        return null;
    }

    private JsonArray page(Predicate<JsonObject> filtre, int offset) {
        JsonArray r = new JsonArray();
        articles.values().stream().filter(filtre).skip(offset).limit(PAGE).forEach(a -> r.add(deplier(a, null)));
        return r;
    }

    private static JsonObject articles(JsonArray articles) {
        JsonObject o = new JsonObject();
        o.add("articles", articles);
        return o;
    }

    private static int offset(Map<String, String> p) {
        Long offset = nombre(p.get("offset"));
        return offset == null ? 0 : (int) Math.max(0, offset);
    }

    /** Vrai si chacun des mots commence un mot de l'un des champs, sans égard à la casse ni aux accents. */
    private static boolean contient(JsonObject o, List<String> mots, String... cles) {
        StringBuilder s = new StringBuilder();
        for (String cle : cles) s.append(' ').append(texte(o, cle).replaceAll("<[^>]*>", " "));
        String t = " " + normaliser(s.toString());
        return !mots.isEmpty() && mots.stream().allMatch(mot -> t.contains(" " + mot));
    }

    /** Un renvoi par identifiant, ou un objet qui porte le sien (les sujets propres d'un briefing, du sujet qu'ils traitent). */
    private static long id(JsonElement e) {
        return e.isJsonObject() ? e.getAsJsonObject().get("id").getAsLong() : e.getAsLong();
    }

    private static Set<Long> ids(JsonObject o, String... cles) {
        Set<Long> r = new HashSet<>();
        for (String cle : cles) {
            JsonElement e = o.get(cle);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(f -> r.add(id(f)));
            else if (e != null && e.isJsonPrimitive()) r.add(e.getAsLong());
        }
        return r;
    }

    private static String normaliser(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\p{L}\\p{N}]+", " ").toLowerCase(Locale.ROOT);
    }

    private static String texte(JsonObject o, String cle) {
        JsonElement e = o.get(cle);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String minuscule(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean vide(String s) {
        return s == null || s.isEmpty();
    }

    private static Long nombre(String s) {
        try {
            return s == null ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parametres(String s) {
        Map<String, String> p = new HashMap<>();
        if (s == null || s.isEmpty()) return p;
        for (String paire : s.split("&")) {
            String[] cv = paire.split("=", 2);
            p.put(URLDecoder.decode(cv[0], StandardCharsets.UTF_8), cv.length > 1 ? URLDecoder.decode(cv[1], StandardCharsets.UTF_8) : "");
        }
        return p;
    }

    /** Une image PNG unie, d'une couleur tirée de son nom. */
    private static Reponse image(String nom) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[320 * 180];
        Arrays.fill(pixels, Color.HSBtoRGB((nom.hashCode() & 0xFF) / 255f, 0.35f, 0.8f));
        image.setRGB(0, 0, 320, 180, pixels, 0, 320);
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        ImageIO.write(image, "png", sortie);
        return new Reponse(200, "image/png", sortie.toByteArray());
    }

    private static Reponse json(int code, JsonElement e) {
        return new Reponse(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reponse vide(int code) {
        return json(code, new JsonObject());
    }

    private static Reponse erreur(int code, String message) {
        JsonObject erreur = new JsonObject(), o = new JsonObject();
        erreur.addProperty("message", message);
        o.add("error", erreur);
        return json(code, o);
    }
}
