/*
 * Defines a parameterless internal window whose only content is an infinite gauge, 48 by 48 at
 * position 136,11 inside a 321 by 69 area. The horizontal offset 136 is (321 − 48) / 2 = 136.5
 * rounded down, which places the gauge near the centre. creerChamps builds the gauge, and
 * initialiserObjet then sets the window's properties, initialises the gauge and adds it under the
 * name "NativeCirculaire".
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;

public class GWDFIFI_AjoutElemSuppl_WM extends WDFenetreInterne {
	public GWDFIFI_AjoutElemSuppl_WM() {
	}

	public GWDNativeCirculaire	mWD_NativeCirculaire;


	@Override
	public void declarerGlobale(WDObjet[] aoParam) {
		super.declarerGlobale(aoParam,0,0);
		int	nNbParametreEffectif = 0;
		if (aoParam != null) {
			nNbParametreEffectif = aoParam.length;
		}
	}

	@Override
	protected void creerChamps() {
		// initialiserObjet dereferences this field, so creerChamps has to run before it.
		mWD_NativeCirculaire = new GWDNativeCirculaire();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(3385397101811179334L);
		super.setChecksum("1813197056");
		super.setNom("FI_AjoutElemSuppl_WM");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(321,69);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(0xFFFFFFFF);
		this.activerEcoute();
		// The gauge is initialised before it is added, and terminerInitialisation runs last.
		mWD_NativeCirculaire.initialiserObjet();
		super.ajouter("NativeCirculaire",mWD_NativeCirculaire);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		// Unlike the payment window, this internal window reports the project's mWD_WDFAA as its
		// set rather than the project itself.
		return GWDPEmpire_Afrique.getInstance().mWD_WDFAA;
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}


	/**
	 * Infinite gauge whose getTypeJauge returns 1, unlike the linear gauge of the payment window,
	 * which returns 0.
	 */
	class GWDNativeCirculaire extends WDJaugeInfinie {
		public GWDNativeCirculaire() {
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the gauge to the enclosing internal window through setFenetreInterne, not to a
			// WDFenetre.
			super.setFenetreInterne(GWDFIFI_AjoutElemSuppl_WM.this.getWDFenetreInterneThis());
			super.setQuid(3385397101811244870L);
			super.setChecksum("1813299528");
			super.setNom("NativeCirculaire");
			super.setType(113);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(136,11);
			super.setTailleInitiale(48,48);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0000000000000,0),0xFFFFFFFF,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,2,2,1,1),0,0,0,0);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		protected int getTypeJauge() {
			return 1;
		}
	}

}
