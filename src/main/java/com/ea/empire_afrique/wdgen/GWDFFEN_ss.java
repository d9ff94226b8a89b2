package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_ss. The project registers it, but nothing opens it or reads any of its members, so it
 * holds no control.
 */
public class GWDFFEN_ss extends WDFenetre
{
}
