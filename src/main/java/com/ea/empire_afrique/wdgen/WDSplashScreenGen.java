/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: constant background and label
 * colours, the splashscreen_1 drawable as background image, no gradient object and no loading
 * animation.
 */
package com.ea.empire_afrique.wdgen;

import com.ea.empire_afrique.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {

	public WDSplashScreenGen() {
	}


	@Override
	public int getCouleurFond() {
		return 0x0;
	}

	@Override
	public int getCouleurLibelle() {
		return 0xFFFFFF;
	}

	@Override
	public IWDDegrade getFondDegrade() {
		return null;
	}

	@Override
	public int getIdImageFond() {
		// This is the only resource id the class supplies, and every other id getter returns 0.
		return R.drawable.splashscreen_1;
	}

	@Override
	public int getIdInfoVersion() {
		return 0x0;
	}

	@Override
	public int getIdLogo() {
		return 0x0;
	}

	@Override
	public int getIdMessageChargement() {
		return 0x0;
	}

	@Override
	public int getIdNomApplication() {
		return 0x0;
	}

	@Override
	public int getModeAffichageImageFond() {
		// The image display mode is a fixed 2, and no loading animation is shown.
		return 2;
	}

	@Override
	public boolean isAvecAnimationChargement() {
		return false;
	}
}
