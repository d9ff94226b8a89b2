package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_Slider. The project registers it by name, but no window embeds it and
 * nothing reads its controls, so it holds none.
 */
public class GWDFIFI_Slider extends WDFenetreInterne {
	public GWDFIFI_Slider() {
	}

	@Override
	public void declarerGlobale(WDObjet[] aoParam) {
		super.declarerGlobale(aoParam,0,0);
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setNom("FI_Slider");
		super.setTailleInitiale(320,200);
		this.activerEcoute();
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPEmpire_Afrique.getInstance();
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
}
