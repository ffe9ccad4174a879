/*
 * Lists the selectable player identities for one team, each a pair of string and drawable resource
 * ids exposed through PlayerInfo. A caller turns a numeric slot into an identity with playerInfo,
 * which indexes the enum's declaration order, so each entry's position is what its number means.
 * The enum holds no mutable state; its only behaviour is that lookup and its fallback.
 */
package com.telvino.sharedResourcesCommercial.model.teams

import com.telvino.sharedResourcesCommercial.R

/**
 * nameRes and iconRes satisfy the PlayerInfo contract, so code that takes a PlayerInfo can show an
 * entry's name and picture without knowing which enum it came from.
 */
enum class BlueTeam(
    override val nameRes: Int,
    override val iconRes: Int,
) : PlayerInfo {

    /**
     * ACHILLES through ZEUS, the first 24 entries at ordinals 0 to 23, read their display names
     * from green_team_player strings and their pictures from ic_god drawables.
     */
    ACHILLES(R.string.green_team_player_achilles, R.drawable.ic_god_achilles),
    AID(R.string.green_team_player_aid, R.drawable.ic_god_aid),
    AMPHITRITE(R.string.green_team_player_amphitrite, R.drawable.ic_god_amphitrite),
    APHRODITE(R.string.green_team_player_aphrodite, R.drawable.ic_god_aphrodite),
    APOLLO(R.string.green_team_player_apollo, R.drawable.ic_god_apollo),
    ARES(R.string.green_team_player_ares, R.drawable.ic_god_ares),
    ARTEMIS(R.string.green_team_player_artemis, R.drawable.ic_god_artemis),
    ASCLEPIUS(R.string.green_team_player_asclepius, R.drawable.ic_god_asclepius),
    ATHENA(R.string.green_team_player_athena, R.drawable.ic_god_athena),
    DEIMOS(R.string.green_team_player_deimos, R.drawable.ic_god_deimos),
    DEMETER(R.string.green_team_player_demeter, R.drawable.ic_god_demeter),
    DIANA(R.string.green_team_player_diana, R.drawable.ic_god_diana),
    DIONYSUS(R.string.green_team_player_dionysus, R.drawable.ic_god_dionysus),
    EROS(R.string.green_team_player_eros, R.drawable.ic_god_eros),
    HEPHAESTUS(R.string.green_team_player_hephaestus, R.drawable.ic_god_hephaestus),
    HERA(R.string.green_team_player_hera, R.drawable.ic_god_hera),
    HERMES(R.string.green_team_player_hermes, R.drawable.ic_god_hermes),
    KRATOS(R.string.green_team_player_kratos, R.drawable.ic_god_kratos),
    MEDUZA(R.string.green_team_player_meduza, R.drawable.ic_god_meduza),
    NIKA(R.string.green_team_player_nika, R.drawable.ic_god_nika),
    PAN(R.string.green_team_player_pan, R.drawable.ic_god_pan),
    POSEIDON(R.string.green_team_player_poseidon, R.drawable.ic_god_poseidon),
    PROTEUS(R.string.green_team_player_proteus, R.drawable.ic_god_proteus),
    ZEUS(R.string.green_team_player_zeus, R.drawable.ic_god_zeus),

    /**
     * From DINOS onward, names come from team_player strings with no team prefix. EREBUS is the
     * one entry whose drawable lacks the ic_god prefix.
     */
    DINOS(R.string.team_player_dinos, R.drawable.ic_god_dinos),
    EREBUS(R.string.team_player_erebus, R.drawable.ic_erebus),
    GAIA(R.string.team_player_gaia, R.drawable.ic_god_gaia),
    GODDESS(R.string.team_player_goddess, R.drawable.ic_god_goddess),
    HELIOS(R.string.team_player_helios, R.drawable.ic_god_helios),
    HEPEST(R.string.team_player_hepest, R.drawable.ic_god_hepest),
    HERCULES(R.string.team_player_hercules, R.drawable.ic_god_hercules),
    HESPERUS(R.string.team_player_hesperus, R.drawable.ic_god_hesperus),
    HESTIA(R.string.team_player_hestia, R.drawable.ic_god_hestia),
    HYPNOS(R.string.team_player_hypnos, R.drawable.ic_god_hypnos),
    KLONOS(R.string.team_player_klonos, R.drawable.ic_god_klonos),
    LIMOS(R.string.team_player_limos, R.drawable.ic_god_limos),
    HADES(R.string.team_player_hades, R.drawable.ic_god_hades),
    MUSE(R.string.team_player_muse, R.drawable.ic_god_muse),
    NIKE(R.string.team_player_nike, R.drawable.ic_god_nike),
    OURAY(R.string.team_player_ouray, R.drawable.ic_god_ouray),
    PERSEPHONE(R.string.team_player_persephone, R.drawable.ic_god_persephone),
    PROMETHEUS(R.string.team_player_prometheus, R.drawable.ic_god_prometheus),
    PSYCHE(R.string.team_player_psyche, R.drawable.ic_god_psyche),
    SELENA(R.string.team_player_selena, R.drawable.ic_god_selena),
    STYX(R.string.team_player_styx, R.drawable.ic_god_styx),
    TELESPHORE(R.string.team_player_telesphore, R.drawable.ic_god_telesphore),
    AKESO(R.string.team_player_akeso, R.drawable.ic_god_akeso),
    ALASTOR(R.string.team_player_alastor, R.drawable.ic_god_alastor),
    AMA(R.string.team_player_ama, R.drawable.ic_god_ama),
    ANTEROS(R.string.team_player_anteros, R.drawable.ic_god_anteros),
    CHRONOS(R.string.team_player_chronos, R.drawable.ic_god_athena),
    DERIS(R.string.team_player_deris, R.drawable.ic_god_deris),
    DIKE(R.string.team_player_dike, R.drawable.ic_god_dike),
    DRASTEA(R.string.team_player_drastea, R.drawable.ic_god_drastea),
    ECHO(R.string.team_player_echo, R.drawable.ic_god_echo),
    EMPUSA(R.string.team_player_empusa, R.drawable.ic_god_empusa),
    EOS(R.string.team_player_eos, R.drawable.ic_god_eos),
    EPIMETHEUS(R.string.team_player_epimetheus, R.drawable.ic_god_epimetheus),
    ERIS(R.string.team_player_eris, R.drawable.ic_god_eris),
    EURYBIA(R.string.team_player_eurybia, R.drawable.ic_god_eurybia),
    FANTAS(R.string.team_player_fantas, R.drawable.ic_god_fantas),
    FRIKA(R.string.team_player_frika, R.drawable.ic_god_frika),
    GERAS(R.string.team_player_geras, R.drawable.ic_god_geras),
    GORMA(R.string.team_player_gorma, R.drawable.ic_god_gorma),
    HARMONY(R.string.team_player_harmony, R.drawable.ic_god_harmony),
    HEBE(R.string.team_player_hebe, R.drawable.ic_god_hebe),
    HECATE(R.string.team_player_hecate, R.drawable.ic_god_hecate),
    TRITON(R.string.team_player_triton, R.drawable.ic_god_triton),
    ASTRAEUS(R.string.team_player_astraeus, R.drawable.ic_god_asclepius),
    ATON(R.string.team_player_aton, R.drawable.ic_god_ton),
    /**
     * ELEY is the last of 71 entries, at ordinal 70, the highest index that playerInfo returns as
     * itself.
     */
    ELEY(R.string.team_player_eley, R.drawable.ic_god_ley);

    /**
     * Lets callers resolve an identity by number without holding an enum value.
     */
    companion object {
        // Falls back to the first entry when the index is past the end
        fun playerInfo(index: Int): PlayerInfo {
            // Only the upper bound is checked, so callers must pass a non-negative index. Example:
            // 70 gives ELEY, while 71 or 500 both give ACHILLES.
            return if (index < values().size)
                // values() returns a fresh copy of the entries array on each call, so one lookup
                // creates two arrays. Changing a returned array does not affect later calls.
                values()[index]
            else
                values()[0]
        }
    }
}
