// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Repeat zone: rows of values kept per row control (or per attribute without control). Its value is the
 * current (selected) row. Shown as a list of rows, each a FrameLayout holding fresh views of the row
 * controls, grouped under break headers when a break is declared.
 */
public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<WDChamp> champsLigne = new ArrayList<>();
	private final Map<String, WDChamp> parNom = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Ligne> lignes = new ArrayList<>();
	private int courante, colonnes = 1, largeurLigne, hauteurLigne;
	private WDRuptureZR haut, bas;
	private WDAttributZR cleRupture;
	private boolean ptr, rafraichissement;
	private volatile boolean ajoutEnCours;
	private String chargementSupp;
	private LinearLayout liste;
	private ProgressBar attenteHaut, attenteBas;

	/** One row: values by key (row control, or attribute without control), visibilities and views. */
	final class Ligne extends WDObjet
	{
		final Map<Object, WDObjet> valeurs = new HashMap<>();
		final Map<WDChamp, Boolean> visibles = new HashMap<>();
		final Map<WDChamp, View> vues = new HashMap<>();
		View vue, entete, pied;
		boolean enroule;

		/** The control of that name in this row. */
		@Override
		public WDObjet get(WDObjet n)
		{
			WDChamp c = parNom.get(n.getString());
			if (c == null)
			{
				throw erreur("Champ " + n.getString());
			}
			return new Valeur(this, c);
		}

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return p == EWDPropriete.PROP_HAUTEUR ? new WDEntier4(hauteurLigne) : super.getProp(p);
		}
	}

	/** The value of one key in one row, read and written in place. */
	final class Valeur extends WDObjet
	{
		private final Ligne ligne;
		private final Object cle;

		Valeur(Ligne l, Object c)
		{
			ligne = l;
			cle = c;
		}

		private WDObjet v()
		{
			WDObjet v = ligne.valeurs.get(cle);
			return v != null ? v : new WDVariant("");
		}

		@Override
		public String getString()
		{
			return v().getString();
		}

		@Override
		public double getDouble()
		{
			return v().getDouble();
		}

		@Override
		public boolean isNumerique()
		{
			return v().isNumerique();
		}

		@Override
		public boolean isNull()
		{
			return v().isNull();
		}

		@Override
		public WDObjet get(WDObjet i)
		{
			return v().get(i);
		}

		@Override
		public void setValeur(WDObjet x)
		{
			ecrire(ligne, cle, x);
		}

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return p == EWDPropriete.PROP_VALEUR ? v() : super.getProp(p);
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet x)
		{
			if (p == EWDPropriete.PROP_VISIBLE && cle instanceof WDChamp)
			{
				boolean b = x.getBoolean();
				ligne.visibles.put((WDChamp) cle, b);
				montrer(ligne.vues.get(cle), b);
			}
			else if (p == EWDPropriete.PROP_VALEUR)
			{
				setValeur(x);
			}
			else
			{
				super.setProp(p, x);
			}
		}
	}

	/**
	 * Glue: the zone's view. A test stands in for the user's gestures with rafraichir() (pull to refresh)
	 * and chargerPlus() (end of the list reached); scrolling to the bottom also calls chargerPlus().
	 */
	public final class Vue extends FrameLayout
	{
		Vue(Context ctx)
		{
			super(ctx);
		}

		public void rafraichir()
		{
			if (ptr)
			{
				WDEvenement.executer(() -> raffraichissementPTR());
			}
		}

		public void chargerPlus()
		{
			if (chargementSupp != null && !ajoutEnCours)
			{
				WDEvenement.executer(() -> chargementElementSupp());
			}
		}
	}

	// Hooks the project overrides.

	public WDObjet raffraichissementPTR()
	{
		return null;
	}

	public WDObjet chargementElementSupp()
	{
		return null;
	}

	protected boolean isModeMultiColonne()
	{
		return false;
	}

	// Structure.

	public void ajouterAttributZR(WDAttributZR a)
	{
		attributs.add(a);
		a.zone = this;
	}

	@Override
	public void ajouterChamp(String n, WDChamp c)
	{
		champsLigne.add(c);
		ajouterChampRupture(n, c);
	}

	void ajouterChampRupture(String n, WDChamp c)
	{
		parNom.put(n, c);
		lier(c, this);
	}

	public void creerAttributAuto() {}

	public void declarerLiaisonRupture(WDRuptureZR h, WDRuptureZR b, String attribut)
	{
		haut = h;
		bas = b;
		for (WDAttributZR a : attributs)
		{
			if (a.nom.equalsIgnoreCase(attribut))
			{
				cleRupture = a;
			}
		}
	}

	public void setParamAffichage(int a, int b, int nbColonnes, int largeur, int hauteur)
	{
		colonnes = nbColonnes;
		largeurLigne = largeur;
		hauteurLigne = hauteur;
	}

	public void setPullToRefresh(String image, int couleur)
	{
		ptr = true;
	}

	public void setChargementElementSupplementaire(String fenetreInterne, int delai)
	{
		chargementSupp = fenetreInterne;
	}

	// Value: the current row.

	@Override
	public String getString()
	{
		return Integer.toString(courante);
	}

	@Override
	public double getDouble()
	{
		return courante;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		courante = v == null ? 0 : v.getInt();
	}

	/** Row i (1-based). */
	@Override
	public WDObjet get(WDObjet i)
	{
		return ligne(i.getInt());
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(p);
	}

	private Ligne ligne(int i)
	{
		if (i < 1 || i > lignes.size())
		{
			throw erreur("Ligne " + i);
		}
		return lignes.get(i - 1);
	}

	/** The value of key cle in row i, or in the current row when i is 0 (a detached empty value without one). */
	WDObjet valeurLigne(int i, Object cle)
	{
		i = i == 0 ? courante : i;
		return i == 0 ? new WDVariant("") : new Valeur(ligne(i), cle);
	}

	private void ecrire(Ligne l, Object cle, WDObjet v)
	{
		WDObjet c = copie(v);
		l.valeurs.put(cle, c);
		View vv = l.vues.get(cle);
		if (cleRupture != null && cle == cleRupture.cle())
		{
			reconstruire();
		}
		else if (vv != null)
		{
			surVue(() -> afficher((WDChamp) cle, vv, c));
		}
	}

	// Glue for WDAPIZoneRepetee.

	/** Adds a row with values for the attributes in their registration order; returns its number. */
	public int ajouteLigne(WDObjet... valeurs)
	{
		Ligne l = new Ligne();
		for (int i = 0; i < valeurs.length && i < attributs.size(); i++)
		{
			l.valeurs.put(attributs.get(i).cle(), copie(valeurs[i]));
		}
		lignes.add(l);
		reconstruire();
		return lignes.size();
	}

	public void supprimeTout()
	{
		lignes.clear();
		courante = 0;
		reconstruire();
	}

	/** Collapses every group: only the break headers stay shown. */
	public void enrouleTout()
	{
		for (int[] g : groupes())
		{
			lignes.get(g[0] - 1).enroule = true;
		}
		reconstruire();
	}

	/** Marks or clears "loading more rows"; the bottom indicator shows it. */
	public void setAjoutEnCours(boolean b)
	{
		ajoutEnCours = b;
		montrer(attenteBas, b);
	}

	/** Shows or hides the pull-to-refresh indicator. */
	public void setRafraichissementVisible(boolean b)
	{
		rafraichissement = b;
		montrer(attenteHaut, b);
	}

	// Breaks: consecutive rows with the same value of the break attribute form a group.

	private List<int[]> groupes()
	{
		List<int[]> g = new ArrayList<>();
		int n = lignes.size(), debut = 1;
		for (int i = 2; i <= n + 1; i++)
		{
			if (i > n || (cleRupture != null && !cle(i).equals(cle(debut))))
			{
				g.add(new int[]{debut, i - 1});
				debut = i;
			}
		}
		return g;
	}

	private String cle(int i)
	{
		WDObjet v = lignes.get(i - 1).valeurs.get(cleRupture.cle());
		return v == null ? "" : v.getString();
	}

	/** First (top break) or last (bottom break) row of the group holding row i, 0 if none. */
	int indiceRupture(WDRuptureZR r, int i)
	{
		for (int[] g : groupes())
		{
			if (g[0] <= i && i <= g[1])
			{
				return r == bas ? g[1] : g[0];
			}
		}
		return 0;
	}

	// Views.

	@Override
	protected View construireVue(Context ctx)
	{
		Vue v = new Vue(ctx);
		ScrollView defilement = new ScrollView(ctx);
		LinearLayout contenu = new LinearLayout(ctx);
		contenu.setOrientation(LinearLayout.VERTICAL);
		liste = new LinearLayout(ctx);
		liste.setOrientation(LinearLayout.VERTICAL);
		attenteHaut = new ProgressBar(ctx);
		attenteBas = new ProgressBar(ctx);
		attenteHaut.setVisibility(rafraichissement ? View.VISIBLE : View.GONE);
		attenteBas.setVisibility(ajoutEnCours ? View.VISIBLE : View.GONE);
		contenu.addView(attenteHaut);
		contenu.addView(liste);
		contenu.addView(attenteBas);
		defilement.addView(contenu);
		defilement.setOnScrollChangeListener((s, x, y, ax, ay) ->
		{
			if (!s.canScrollVertically(1))
			{
				v.chargerPlus();
			}
		});
		v.addView(defilement);
		reconstruire();
		return v;
	}

	private static void montrer(View v, boolean b)
	{
		if (v != null)
		{
			surVue(() -> v.setVisibility(b ? View.VISIBLE : View.GONE));
		}
	}

	private static View detacher(View v)
	{
		if (v.getParent() instanceof ViewGroup)
		{
			((ViewGroup) v.getParent()).removeView(v);
		}
		return v;
	}

	private void reconstruire()
	{
		LinearLayout ls = liste;
		if (ls != null)
		{
			surVue(() -> remplir(ls));
		}
	}

	/** Lays the rows out again: per group its header, its rows (unless collapsed, in columns if multi-column), its footer. */
	private void remplir(LinearLayout ls)
	{
		Context ctx = ls.getContext();
		ls.removeAllViews();
		int nb = isModeMultiColonne() ? Math.max(1, colonnes) : 1;
		for (int[] g : groupes())
		{
			Ligne p = lignes.get(g[0] - 1);
			if (haut != null && haut.affichee())
			{
				p.entete = p.entete != null ? p.entete : vueRupture(ctx, haut, p);
				ls.addView(detacher(p.entete));
			}
			LinearLayout rang = null;
			for (int i = g[0]; i <= g[1] && !p.enroule; i++)
			{
				View v = detacher(vueLigne(ctx, lignes.get(i - 1), nb > 1));
				if (nb == 1)
				{
					ls.addView(v);
					continue;
				}
				if ((i - g[0]) % nb == 0)
				{
					rang = new LinearLayout(ctx);
					ls.addView(rang);
				}
				rang.addView(v);
			}
			if (bas != null && bas.affichee())
			{
				p.pied = p.pied != null ? p.pied : vueRupture(ctx, bas, p);
				ls.addView(detacher(p.pied));
			}
		}
	}

	private View vueLigne(Context ctx, Ligne l, boolean enColonnes)
	{
		if (l.vue == null)
		{
			FrameLayout f = new FrameLayout(ctx);
			for (WDChamp c : champsLigne)
			{
				f.addView(vueChamp(ctx, l, c));
			}
			f.setOnClickListener(x -> selection(l, null));
			f.setLayoutParams(new LinearLayout.LayoutParams(enColonnes ? px(ctx, largeurLigne) : ViewGroup.LayoutParams.MATCH_PARENT, px(ctx, hauteurLigne)));
			l.vue = f;
		}
		return l.vue;
	}

	/** A header or footer: the break's controls showing the values of the group's first row; a tap collapses or expands the group. */
	private View vueRupture(Context ctx, WDRuptureZR r, Ligne p)
	{
		FrameLayout f = new FrameLayout(ctx);
		for (WDChamp c : r.champs())
		{
			f.addView(vueChamp(ctx, p, c));
		}
		f.setOnClickListener(x ->
		{
			p.enroule = !p.enroule;
			reconstruire();
		});
		f.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(ctx, r.getProp(EWDPropriete.PROP_HAUTEUR).getInt())));
		return f;
	}

	private View vueChamp(Context ctx, Ligne l, WDChamp c)
	{
		View v = c.creerVue(ctx);
		l.vues.put(c, v);
		WDObjet val = l.valeurs.get(c);
		if (val != null)
		{
			afficher(c, v, val);
		}
		Boolean vis = l.visibles.get(c);
		if (vis != null)
		{
			v.setVisibility(vis ? View.VISIBLE : View.GONE);
		}
		if (c instanceof WDBouton)
		{
			v.setOnClickListener(x -> selection(l, c));
		}
		return v;
	}

	/** A tap on a row (or on a button of it): the row becomes current, then the matching event runs. */
	private void selection(Ligne l, WDChamp bouton)
	{
		courante = lignes.indexOf(l) + 1;
		if (bouton != null)
		{
			declencher(bouton, CLIC, bouton::clicSurBoutonGauche);
		}
		else
		{
			declencher(this, SELECTION, this::selectionLigne);
		}
	}

	// Design-time settings: nothing is kept.

	public void setBtnEnrouleDeroule(boolean b) {}
	public void setCadreCelluleSelection(Object cadre) {}
	public void setCadreFondLigne(Object cadre) {}
	public void setCouleurCellule(int a, int b, int c, int d, int e) {}
	public void setDeplacementParDnd(int d) {}
	public void setDessinerLigneVide(boolean b) {}
	public void setEnregistrementSortieLigne(boolean b) {}
	public void setImagePlusMoins(String image) {}
	public void setRecyclageChamp(boolean b) {}
	public void setSaisieEnCascade(boolean b) {}
	public void setScrollRapide(boolean b, Object o) {}
	public void setStyleSeparateurHorizontaux(int a, int b) {}
	public void setStyleSeparateurVerticaux(boolean a, int b) {}
	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {}
}
