/*
 * Stand-in for the Empire Afrique site (the WordPress + WooCommerce REST routes the app calls, and the
 * files it serves) and for the two payment providers LigdiCash and VitePay. The payment stand-ins are
 * billing stand-ins: they always answer unpaid (their page says the payment failed); only a test's own
 * call to marquerPayee marks an order paid.
 */
package serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class ServeurSite {
	// list routes (GET) → collection of the data file
	private static final Map<String, String> COLLECTIONS = Map.of("/wp-json/wp/v2/playlists", "playlists",
		"/wp-json/wp/v2/songs", "songs", "/wp-json/wp/v2/posts", "posts", "/wp-json/wp/v2/artists", "artists",
		"/wp-json/wp/v2/videos", "videos", "/wp-json/wc/v3/products", "products",
		"/wp-json/wc/v3/customers", "customers", "/wp-json/wc/v3/orders", "orders");
	// query filter → field of the item holding a list of term ids (or of {id} objects)
	private static final Map<String, String> FILTRES = Map.of("playlists_cat", "playlists_cat", "songs_cat", "songs_cat",
		"category", "categories");

	private final HttpServer serveur;
	private final File dossierFichiers;
	private final Map<String, Object> donnees;
	private final List<String> rapportsErreur = new CopyOnWriteArrayList<>();
	private final List<String> requetes = new CopyOnWriteArrayList<>();
	private long prochainId = 1000;

	private ServeurSite(int port, File fichier) throws IOException {
		donnees = (Map<String, Object>) new Lecteur(new String(Files.readAllBytes(fichier.toPath()), UTF_8)).valeur();
		dossierFichiers = new File(fichier.getAbsoluteFile().getParentFile(), "fichiers");
		serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		serveur.createContext("/", this::traite);
		serveur.start();
	}

	public static ServeurSite demarrer(int port, File donnees) {
		try {
			return new ServeurSite(port, donnees);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		ServeurSite site = demarrer(args.length > 0 ? Integer.parseInt(args[0]) : 8085, new File("stubs/serveur/site.json"));
		System.out.println("Site de remplacement : " + site.getAdresse());
	}

	public int getPort() {
		return serveur.getAddress().getPort();
	}

	public String getAdresse() {
		return "http://127.0.0.1:" + getPort();
	}

	public void arreter() {
		serveur.stop(0);
	}

	public synchronized void marquerPayee(int idCommande) {
		trouver("orders", String.valueOf(idCommande)).put("status", "completed");
	}

	public List<String> getRapportsErreur() {
		return rapportsErreur;
	}

	public List<String> getRequetes() {
		return requetes;
	}

	/**
	 * No credentials are checked in this stub, whereas WooCommerce's /wc/v3 routes answer 401 to a
	 * request that carries no authentication.
	 */
	private synchronized void traite(HttpExchange ex) throws IOException {
		String methode = ex.getRequestMethod(), chemin = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
		requetes.add(methode + " " + chemin + (query == null ? "" : "?" + ex.getRequestURI().getQuery()));
		Map<String, String> q = parametres(query);
		String corps = new String(ex.getRequestBody().readAllBytes(), UTF_8);
		boolean get = methode.equals("GET"), post = methode.equals("POST");
		try {
			if (get && chemin.startsWith("/fichiers/")) {
				String nom = chemin.substring("/fichiers/".length());
				File f = new File(dossierFichiers, nom);
				if (nom.contains("/") || nom.startsWith(".") || !f.isFile()) erreur(ex, 404, "Fichier introuvable");
				else {
					String type = URLConnection.guessContentTypeFromName(nom);
					repondre(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f.toPath()));
				}
			} else if (get && COLLECTIONS.containsKey(chemin)) {
				// Lists come back without the X-WP-Total and X-WP-TotalPages headers that the
				// WordPress REST API sends with each collection page.
				json(ex, 200, lister(COLLECTIONS.get(chemin), q));
			} else if (post && chemin.equals("/wp-json/wc/v3/customers")) {
				// Any body is stored as a new customer here, with no check of its email, whereas
				// WooCommerce refuses a customer with no email or with an email that is already
				// registered.
				Map<String, Object> client = new LinkedHashMap<>();
				client.put("id", ++prochainId);
				Map<String, Object> recu = (Map<String, Object>) new Lecteur(corps).valeur();
				recu.remove("id");
				client.putAll(recu);
				liste("customers").add(client);
				json(ex, 201, client);
			} else if (post && chemin.equals("/wp-json/wc/v3/orders")) {
				Map<String, Object> commande = creeCommande((Map<String, Object>) new Lecteur(corps).valeur());
				if (commande == null) erreur(ex, 400, "Produit invalide");
				else json(ex, 201, commande);
			} else if (get && chemin.matches("/wp-json/wc/v3/customers/\\d+/downloads")) {
				json(ex, 200, telechargements(chemin.split("/")[5]));
			} else if (chemin.equals("/ligdicash/invoice")) {
				Map<String, Object> facture = new LinkedHashMap<>();
				Map<String, Object> demande = (Map<String, Object>) ((Map<String, Object>) new Lecteur(corps).valeur()).get("invoice");
				// the provider refuses an invoice without a positive amount with an error code
				boolean refusee = new BigDecimal(texte(demande.get("total_amount"))).signum() <= 0;
				facture.put("response_code", refusee ? "01" : "00");
				facture.put("token", refusee ? "" : UUID.randomUUID().toString());
				facture.put("response_text", refusee ? "Montant invalide" : getAdresse() + "/paiement/page?fournisseur=ligdicash&token=" + facture.get("token"));
				json(ex, 200, facture);
			} else if (chemin.equals("/vitepay/checkout")) {
				repondre(ex, 200, "text/plain; charset=UTF-8", (getAdresse() + "/paiement/page?fournisseur=vitepay&token=" + UUID.randomUUID()).getBytes(UTF_8));
			} else if (get && chemin.equals("/paiement/page")) {
				// the provider's page: the payment never goes through, it sends the buyer to the failure page
				ex.getResponseHeaders().set("Location", getAdresse() + "/paiement-echoue" + (query == null ? "" : "?" + query));
				repondre(ex, 302, "text/plain", new byte[0]);
			} else if (get && chemin.equals("/paiement-echoue")) {
				repondre(ex, 200, "text/html; charset=UTF-8", ("<html><body><h1>paiement-echoue</h1><p>Le paiement n'a pas abouti.</p>"
					+ "<a href=\"" + getAdresse() + "/paiement-echoue?cancel=1\">Retour (cancel)</a></body></html>").getBytes(UTF_8));
			} else if (post && chemin.equals("/erreurs")) {
				rapportsErreur.add(corps);
				json(ex, 200, Map.of("recu", true));
			} else {
				erreur(ex, 404, "Aucune route ne correspond");
			}
		} catch (RuntimeException e) {
			erreur(ex, 400, String.valueOf(e));
		}
	}

	private List<Object> lister(String collection, Map<String, String> q) {
		List<Object> source = new ArrayList<>(liste(collection));
		if (collection.equals("orders")) Collections.reverse(source);
		// Here the include list sets the order of the results, whereas WordPress keeps its default
		// date order unless orderby=include is also sent.
		if (q.containsKey("include")) {
			List<Object> ordre = new ArrayList<>();
			for (String id : q.get("include").split(","))
				for (Object o : source) if (texte(((Map<?, ?>) o).get("id")).equals(id.trim())) ordre.add(o);
			source = ordre;
		}
		int decalage = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
		// Here per_page has no upper bound, whereas WordPress rejects a value above 100 with a 400
		// error.
		int parPage = q.containsKey("per_page") ? Integer.parseInt(q.get("per_page")) : 10;
		List<Object> res = new ArrayList<>();
		for (Object o : source)
			if (retenu((Map<String, Object>) o, q) && decalage-- <= 0 && res.size() < parPage) res.add(champs((Map<String, Object>) o, q.get("_fields")));
		return res;
	}

	private static boolean retenu(Map<String, Object> o, Map<String, String> q) {
		for (Map.Entry<String, String> f : FILTRES.entrySet()) {
			if (!q.containsKey(f.getKey())) continue;
			boolean trouve = false;
			if (o.get(f.getValue()) instanceof List)
				for (Object v : (List<?>) o.get(f.getValue())) trouve |= texte(v instanceof Map ? ((Map<?, ?>) v).get("id") : v).equals(q.get(f.getKey()));
			if (!trouve) return false;
		}
		return (!q.containsKey("customer") || texte(o.get("customer_id")).equals(q.get("customer")))
			&& (!q.containsKey("email") || q.get("email").equalsIgnoreCase(texte(o.get("email"))));
	}

	// _fields: top-level or dotted nested names; only those paths are kept
	private static Map<String, Object> champs(Map<String, Object> o, String liste) {
		if (liste == null) return o;
		Map<String, Object> res = new LinkedHashMap<>();
		for (String nom : liste.split(",")) copier(o, res, nom.trim().split("\\."), 0);
		return res;
	}

	private static void copier(Map<String, Object> de, Map<String, Object> vers, String[] chemin, int i) {
		if (!de.containsKey(chemin[i])) return;
		Object v = de.get(chemin[i]);
		if (i == chemin.length - 1) vers.put(chemin[i], v);
		else if (v instanceof Map) copier((Map<String, Object>) v, (Map<String, Object>) vers.computeIfAbsent(chemin[i], k -> new LinkedHashMap<>()), chemin, i + 1);
	}

	private Map<String, Object> creeCommande(Map<String, Object> recu) {
		List<Object> lignes = recu.get("line_items") instanceof List ? (List<Object>) recu.get("line_items") : List.of();
		BigDecimal total = BigDecimal.ZERO;
		for (Object l : lignes) {
			Map<String, Object> ligne = (Map<String, Object>) l;
			Map<String, Object> produit = trouver("products", texte(ligne.get("product_id")));
			if (produit == null) return null;
			ligne.putIfAbsent("quantity", 1L);
			ligne.put("name", produit.get("name"));
			total = total.add(new BigDecimal(texte(produit.get("price"))).multiply(new BigDecimal(texte(ligne.get("quantity")))));
		}
		if (lignes.isEmpty()) return null;
		Map<String, Object> commande = new LinkedHashMap<>();
		commande.put("id", ++prochainId);
		commande.put("status", "pending");
		commande.put("total", total.toPlainString());
		commande.put("date_created_gmt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(LocalDateTime.now(ZoneOffset.UTC)));
		for (String cle : List.of("customer_id", "payment_method", "payment_method_title")) commande.put(cle, recu.get(cle));
		commande.put("line_items", lignes);
		liste("orders").add(commande);
		return commande;
	}

	// files of the customer's paid orders (completed or processing)
	private List<Object> telechargements(String client) {
		List<Object> res = new ArrayList<>();
		for (Object o : liste("orders")) {
			Map<String, Object> commande = (Map<String, Object>) o;
			if (!texte(commande.get("customer_id")).equals(client) || !List.of("completed", "processing").contains(commande.get("status"))) continue;
			for (Object l : (List<Object>) commande.get("line_items")) {
				Map<String, Object> produit = trouver("products", texte(((Map<?, ?>) l).get("product_id")));
				for (Object d : (List<Object>) produit.getOrDefault("downloads", List.of())) {
					Map<String, Object> fichier = (Map<String, Object>) d, ligne = new LinkedHashMap<>();
					// Each entry carries only these five fields, whereas WooCommerce also gives
					// download_id, download_url, downloads_remaining and access_expires.
					ligne.put("product_id", produit.get("id"));
					ligne.put("product_name", produit.get("name"));
					ligne.put("download_name", fichier.get("name"));
					ligne.put("order_id", commande.get("id"));
					ligne.put("file", fichier);
					res.add(ligne);
				}
			}
		}
		return res;
	}

	private List<Object> liste(String collection) {
		return (List<Object>) donnees.computeIfAbsent(collection, k -> new ArrayList<>());
	}

	private Map<String, Object> trouver(String collection, String id) {
		for (Object o : liste(collection)) if (texte(((Map<?, ?>) o).get("id")).equals(id)) return (Map<String, Object>) o;
		return null;
	}

	private static String texte(Object v) {
		return String.valueOf(v);
	}

	private static Map<String, String> parametres(String brut) {
		Map<String, String> q = new HashMap<>();
		if (brut != null) for (String p : brut.split("&")) {
			int e = p.indexOf('=');
			if (e > 0 && e + 1 < p.length()) q.put(URLDecoder.decode(p.substring(0, e), UTF_8), URLDecoder.decode(p.substring(e + 1), UTF_8));
		}
		return q;
	}

	private void erreur(HttpExchange ex, int code, String message) throws IOException {
		json(ex, code, Map.of("code", code == 404 ? "rest_no_route" : "rest_invalid_param", "message", message, "data", Map.of("status", code)));
	}

	private void json(HttpExchange ex, int code, Object valeur) throws IOException {
		StringBuilder sb = new StringBuilder();
		ecrire(valeur, sb);
		repondre(ex, code, "application/json; charset=UTF-8", sb.toString().getBytes(UTF_8));
	}

	private static void repondre(HttpExchange ex, int code, String type, byte[] octets) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, octets.length == 0 ? -1 : octets.length);
		ex.getResponseBody().write(octets);
		ex.close();
	}

	// JSON writer; paths of this server's files ("/fichiers/...") become absolute addresses
	private void ecrire(Object v, StringBuilder sb) {
		if (v instanceof Map || v instanceof List) {
			boolean objet = v instanceof Map;
			sb.append(objet ? '{' : '[');
			String sep = "";
			for (Object e : objet ? ((Map<?, ?>) v).entrySet() : (List<?>) v) {
				sb.append(sep);
				sep = ",";
				if (objet) {
					ecrire(((Map.Entry<?, ?>) e).getKey(), sb);
					sb.append(':');
					ecrire(((Map.Entry<?, ?>) e).getValue(), sb);
				} else ecrire(e, sb);
			}
			sb.append(objet ? '}' : ']');
		} else if (v instanceof String) {
			String s = ((String) v).startsWith("/fichiers/") ? getAdresse() + v : (String) v;
			sb.append('"');
			for (char c : s.toCharArray())
				if (c == '"' || c == '\\') sb.append('\\').append(c);
				else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
				else sb.append(c);
			sb.append('"');
		} else sb.append(v);
	}

	// JSON reader: objects → LinkedHashMap, arrays → ArrayList, integers → Long, other numbers → Double
	private static final class Lecteur {
		private final String s;
		private int i;

		Lecteur(String s) {
			this.s = s;
		}

		private char suivant() {
			while (Character.isWhitespace(s.charAt(i))) i++;
			return s.charAt(i);
		}

		Object valeur() {
			char c = suivant();
			if (c == '{' || c == '[') {
				boolean objet = c == '{';
				Map<String, Object> m = new LinkedHashMap<>();
				List<Object> l = new ArrayList<>();
				i++;
				if (suivant() != (objet ? '}' : ']')) {
					do {
						if (objet) {
							String cle = (String) valeur();
							suivant();
							i++;
							m.put(cle, valeur());
						} else l.add(valeur());
					} while (suivant() == ',' && ++i > 0);
				}
				i++;
				return objet ? m : l;
			}
			if (c == '"') {
				StringBuilder sb = new StringBuilder();
				i++;
				while ((c = s.charAt(i++)) != '"') {
					if (c == '\\') {
						c = s.charAt(i++);
						if ("bfnrt".indexOf(c) >= 0) c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
						else if (c == 'u') {
							c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
							i += 4;
						}
					}
					sb.append(c);
				}
				return sb.toString();
			}
			int debut = i;
			while (i < s.length() && ",:]} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String mot = s.substring(debut, i);
			if (mot.equals("true") || mot.equals("false")) return Boolean.valueOf(mot);
			if (mot.equals("null")) return null;
			return mot.matches("-?\\d+") ? (Object) Long.valueOf(mot) : Double.valueOf(mot);
		}
	}
}
