package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_Sliding. The project registers it by name, but no window embeds it and nothing
 * reads its controls, so it holds none.
 */
public class GWDFIFI_Sliding extends WDFenetreInterne
{
}
