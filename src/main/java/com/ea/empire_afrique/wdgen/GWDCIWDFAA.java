/*
 * Declares a type with no fields and an empty constructor; implementing IWDEnsembleElement is all
 * it contributes.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * Internal component "WDFAA": the owner ("ensemble") of the internal windows FI_AjoutElemSuppl_WM and
 * FI_PULL_TO_REFRESH. The project registers it after every window; nothing else reads it.
 */
public class GWDCIWDFAA implements IWDEnsembleElement
{
	public GWDCIWDFAA()
	{
	}
}
