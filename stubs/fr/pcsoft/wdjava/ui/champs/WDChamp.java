// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Base of every control: name, window, initial position and size, visibility and plan, value, the
 * listeners switched on by activerEcouteurXxx and the Android view built by creerVue. State lives in
 * fields; views are updated on the main thread. A control added to a repeat zone stands, when used
 * directly, for its value in the zone's current row.
 */
public class WDChamp extends WDObjet
{
	protected static final int CLIC = 1, SELECTION = 2, MODIFICATION = 4, SELECTION_MENU = 8, FIN_LECTURE = 16;

	/** Child controls of a container, in the order they were added. */
	protected final List<WDChamp> fils = new ArrayList<>();
	protected String libelle = "";
	protected WDObjet valeur = new WDVariant("");
	protected int hauteur;
	protected boolean visible = true;
	/** The view built by the last creerVue. */
	protected View vue;
	private String nom = "";
	private WDFenetre fenetre;
	private WDZoneRepetee zone;
	private int x, y, largeur, plan, etat, ecoute;
	private boolean blancSiZero;

	// Hooks the project overrides.

	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void init() {}
	public void clicSurBoutonGauche() {}
	public void modification() {}
	public void selectionLigne() {}

	public void activerEcouteurClic()
	{
		ecoute |= CLIC;
	}

	public void activerEcouteurSelection()
	{
		ecoute |= SELECTION;
	}

	public void activerEcouteurModification()
	{
		ecoute |= MODIFICATION;
	}

	public void activerEcouteurSelectionMenu()
	{
		ecoute |= SELECTION_MENU;
	}

	public void activerEcouteurFinLecture()
	{
		ecoute |= FIN_LECTURE;
	}

	/** Runs r as an event of c when c's matching listener is on. */
	protected static void declencher(WDChamp c, int ecouteur, Runnable r)
	{
		if ((c.ecoute & ecouteur) != 0)
		{
			WDEvenement.executer(r);
		}
	}

	/** Glue: runs one of the control's processes by its code (WDAPIVM.executeTraitement). */
	public void executerTraitement(int code)
	{
		switch (code)
		{
			case 14:
				init();
				break;
			case 17:
				modification();
				break;
			case 18:
			case 33:
				clicSurBoutonGauche();
				selectionLigne();
				break;
			default:
		}
	}

	// Identity, place and state.

	public void setNom(String n)
	{
		nom = n;
	}

	public String getNom()
	{
		return nom;
	}

	public void setFenetre(WDFenetre f)
	{
		fenetre = f;
	}

	public WDFenetre getFenetreParente()
	{
		return fenetre;
	}

	public void setPositionInitiale(int px, int py)
	{
		x = px;
		y = py;
	}

	public void setTailleInitiale(int l, int h)
	{
		largeur = l;
		hauteur = h;
	}

	public void setVisibleInitial(boolean v)
	{
		visible = v;
	}

	public void setPlan(int p)
	{
		plan = p;
	}

	public void setLibelle(String s)
	{
		libelle = s == null ? "" : s;
		montrerValeur();
	}

	public void setValeurInitiale(String s)
	{
		setValeur(s);
	}

	public void setValeurInitiale(int i)
	{
		setValeur(i);
	}

	public void setMiseABlancSiZero(boolean b)
	{
		blancSiZero = b;
	}

	public void ajouterChamp(WDChamp c)
	{
		fils.add(c);
	}

	public void ajouterChamp(String n, WDChamp c)
	{
		fils.add(c);
	}

	public Object creerPolice_GEN(String police, double taille, int style)
	{
		return WDProjet.creerPolice(police, taille, style);
	}

	/** Makes c stand for its value in the current row of zone z. */
	protected static void lier(WDChamp c, WDZoneRepetee z)
	{
		c.zone = z;
	}

	/** This control in the current row of its zone, or null. */
	private WDObjet dansLigne()
	{
		int ligne = zone == null ? 0 : zone.getInt();
		return ligne > 0 ? zone.get(ligne).get(nom) : null;
	}

	private WDObjet val()
	{
		WDObjet l = dansLigne();
		return l != null ? l : valeur;
	}

	/** A copy of v that does not follow later changes of v (null gives ""). */
	protected static WDObjet copie(WDObjet v)
	{
		WDVariant c = new WDVariant("");
		if (v != null)
		{
			c.setValeur(v);
		}
		return c;
	}

	@Override
	public String getString()
	{
		return val().getString();
	}

	@Override
	public double getDouble()
	{
		return val().getDouble();
	}

	@Override
	public boolean isNumerique()
	{
		return val().isNumerique();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet l = dansLigne();
		if (l != null)
		{
			l.setValeur(v);
			return;
		}
		valeur = copie(v);
		montrerValeur();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_VISIBLE:
				return new WDBooleen(visible);
			case PROP_HAUTEUR:
				return new WDEntier4(hauteur);
			case PROP_ETAT:
				return new WDEntier4(etat);
			case PROP_VALEUR:
				return val();
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		WDObjet l = p == EWDPropriete.PROP_VISIBLE ? dansLigne() : null;
		View vv = vue;
		switch (p)
		{
			case PROP_VISIBLE:
				if (l != null)
				{
					l.setProp(p, v);
					return;
				}
				visible = v.getBoolean();
				majAffichage();
				break;
			case PROP_VALEUR:
				setValeur(v);
				break;
			case PROP_HAUTEUR:
				hauteur = v.getInt();
				if (vv != null)
				{
					surVue(() ->
					{
						ViewGroup.LayoutParams lp = vv.getLayoutParams();
						lp.height = px(vv.getContext(), hauteur);
						vv.setLayoutParams(lp);
					});
				}
				break;
			case PROP_ETAT:
				etat = v.getInt();
				if (vv != null)
				{
					surVue(() -> vv.setEnabled(etat == 0));
				}
				break;
			default:
				super.setProp(p, v);
		}
	}

	// Views.

	/** Runs r on the main thread: at once when already there, else posted. */
	protected static void surVue(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			r.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(r);
		}
	}

	protected static int px(Context ctx, int dp)
	{
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}

	/** The plain view of this control; a container is a FrameLayout holding its children's views. */
	protected View construireVue(Context ctx)
	{
		FrameLayout f = new FrameLayout(ctx);
		for (WDChamp c : fils)
		{
			f.addView(c.creerVue(ctx));
		}
		return f;
	}

	/** Shows a value on a view of this control. */
	protected void afficherValeur(View v, WDObjet val) {}

	/** Shows val on v, a view of c. */
	protected static void afficher(WDChamp c, View v, WDObjet val)
	{
		c.afficherValeur(v, val);
	}

	/** The text a label or an edit shows for a value. */
	protected String texte(WDObjet val)
	{
		return blancSiZero && val.isNumerique() && val.getDouble() == 0 ? "" : val.getString();
	}

	/** Re-shows the value on the view, on the main thread. */
	protected void montrerValeur()
	{
		View v = vue;
		if (v != null && zone == null)
		{
			surVue(() -> afficherValeur(v, valeur));
		}
	}

	private boolean estVisible()
	{
		return visible && (plan == 0 || fenetre == null || plan == fenetre.getPlanCourant());
	}

	/** Glue: builds the control's view (tagged with its name) at its initial position and size, with its state. */
	public View creerVue(Context ctx)
	{
		View v = construireVue(ctx);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur > 0 ? px(ctx, largeur) : ViewGroup.LayoutParams.MATCH_PARENT,
			hauteur > 0 ? px(ctx, hauteur) : ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = px(ctx, x);
		lp.topMargin = px(ctx, y);
		v.setLayoutParams(lp);
		v.setTag(nom);
		afficherValeur(v, valeur);
		v.setVisibility(estVisible() ? View.VISIBLE : View.GONE);
		v.setEnabled(etat == 0);
		vue = v;
		return v;
	}

	/** Glue: re-applies visibility (visible flag and plan) to the view and the children's views. */
	public void majAffichage()
	{
		View v = vue;
		if (v != null && zone == null)
		{
			int vis = estVisible() ? View.VISIBLE : View.GONE;
			surVue(() -> v.setVisibility(vis));
		}
		for (WDChamp c : fils)
		{
			c.majAffichage();
		}
	}

	// Design-time settings: nothing is kept.

	public void setQuid(long q) {}
	public void setChecksum(String s) {}
	public void setType(int t) {}
	public void setBulle(String s) {}
	public void setNote(String s, String s2) {}
	public void setMenuContextuelSysteme() {}
	public void setCurseurSouris(int c) {}
	public void setNavigable(boolean b) {}
	public void setEtatInitial(int e) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int a) {}
	public void setAncrageInitial(int a, int b, int c, int d, int e, int f) {}
	public void setTauxParallaxe(int a, int b) {}
	public void setPresenceLibelle(boolean b) {}
	public void setStyleLibelle(int a, Object police, int b, int c, int d) {}
	public void setStyleLibelle(int a, int b, Object police, int c, int d, int e) {}
	public void setCadreExterieur(Object cadre) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
	public void setCadreInterne(Object cadre) {}
	public void setNumTab(int n) {}
	public void setLettreAppel(int l) {}
	public void setPersistant(boolean b) {}
	public void setRectCompPrincipal(int a, int b, int c, int d) {}
	public void setCouleurFond(int c) {}
	public void setCouleurTexteAutomatique(int c) {}
	public void setCadrageHorizontal(int c) {}
	public void setEllipse(int e) {}
	public void setMasqueSaisie(WDChaineU m) {}
	public void setTypeSaisie(int t) {}
	public void setModeAscenseur(int a, int b) {}
	public void setModeSelection(int m) {}
	public void setImage(String image) {}
}
