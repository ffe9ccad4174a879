/*
 * Maps each SuperNova game mode to two drawable resource ids, one for the normal state and one for
 * the cheat state.
 */
package com.telvino.models.additionalDevice

import com.telvino.sharedResourcesCommercial.R

enum class SuperNovaGameModeDomain(val typeMode: Int, val typeModeCheat: Int) {
    /**
     * The unspecified mode uses ic_empty for both drawables, unlike the other modes, which have
     * distinct cheat variants.
     */
    SUPERNOVA_GAME_MODE_UNSPECIFIED(
        typeMode = R.drawable.ic_empty,
        typeModeCheat = R.drawable.ic_empty
    ),
    SUPERNOVA_GAME_MODE_TELVINO(
        typeMode = R.drawable.ic_telvino,
        typeModeCheat = R.drawable.ic_telvino_cheat
    ),
    SUPERNOVA_GAME_MODE_PAINTBALL(
        typeMode = R.drawable.ic_paintball,
        typeModeCheat = R.drawable.ic_paintball_cheat
    ),
}
