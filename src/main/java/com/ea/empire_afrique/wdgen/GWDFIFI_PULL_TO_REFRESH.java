package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_PULL_TO_REFRESH. Like FI_AjoutElemSuppl_WM it belongs to the WDFAA component, whose folder holds the
 * pull-to-refresh image. The project registers it by name, but no window embeds it and
 * nothing reads its controls, so it holds none.
 */
public class GWDFIFI_PULL_TO_REFRESH extends WDFenetreInterne {
	public GWDFIFI_PULL_TO_REFRESH() {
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
		super.setNom("FI_PULL_TO_REFRESH");
		super.setTailleInitiale(321,69);
		this.activerEcoute();
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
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
}
