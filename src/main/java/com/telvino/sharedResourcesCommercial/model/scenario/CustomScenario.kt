/*
 * Maps each custom scenario choice to the Android drawable resource shown as its icon. An entry
 * carries only that resource id, so code that renders a scenario reads icon and hands it to the
 * view layer. There is no shared state or required call order.
 */
package com.telvino.sharedResourcesCommercial.model.scenario

import com.telvino.sharedResourcesCommercial.R

/**
 * icon holds an R.drawable id assigned at build time, so it identifies a picture within one build
 * and is not meant as a persistent key.
 */
enum class CustomScenario(val icon: Int) {
    /**
     * values() and ordinal follow this declaration order. Adding new scenarios after VrGlasses
     * keeps every existing ordinal unchanged, while inserting one in the middle renumbers all
     * later entries.
     */
    Egg(R.drawable.ic_custom_scenario_egg),
    Legs(R.drawable.ic_custom_scenario_legs),
    Mask(R.drawable.ic_custom_scenario_mask),
    Ninja(R.drawable.ic_custom_scenario_ninja),
    Owl(R.drawable.ic_custom_scenario_owl),
    Poison(R.drawable.ic_custom_scenario_poison),
    Potato(R.drawable.ic_custom_scenario_potato),
    Robots(R.drawable.ic_custom_scenario_robots),
    Tager(R.drawable.ic_custom_scenario_tager),
    Troll(R.drawable.ic_custom_scenario_troll),
    Ship(R.drawable.ic_custom_scenario_ship),
    MagicUnicorn(R.drawable.ic_custom_scenario_magic_unicorn),
    Gingerbread(R.drawable.ic_custom_scenario_gingerbread),
    MagicHatHare(R.drawable.ic_custom_scenario_magic_hat_hare),
    Medicine(R.drawable.ic_custom_scenario_medicine),
    Corn(R.drawable.ic_custom_scenario_corn),
    Bringing(R.drawable.ic_custom_scenario_bringing),
    GoldenKey(R.drawable.ic_custom_scenario_golden_key),
    Hourglass(R.drawable.ic_custom_scenario_hourglass),
    /**
     * Entry names need not match drawable names: this entry points at the laser_tag_grenades
     * drawable. Search by resource name to find which entry uses a given image.
     */
    TelvinoGrenades(R.drawable.ic_custom_scenario_laser_tag_grenades),
    PlanetEarth(R.drawable.ic_custom_scenario_planet_earth),
    FunnyDragon(R.drawable.ic_custom_scenario_funny_dragon),
    Players(R.drawable.ic_custom_scenario_players),
    FishEatFish(R.drawable.ic_custom_scenario_fish_eat_fish),
    CupCoffee(R.drawable.ic_custom_scenario_cup_coffee),
    MagicCristal(R.drawable.ic_custom_scenario_magic_crystal),
    FlashlightLight(R.drawable.ic_custom_scenario_flashlight_light),
    RacingCar(R.drawable.ic_custom_scenario_racing_car),
    PlayerGun(R.drawable.ic_custom_scenario_player_gun),
    OpenCageBird(R.drawable.ic_custom_scenario_open_cage_bird),
    FlyingSkydiver(R.drawable.ic_custom_scenario_flying_skydiver),
    Handcuffs(R.drawable.ic_custom_scenario_handcuffs),
    PumpkinEnvelope(R.drawable.ic_custom_scenario_pumpkin_envelope),
    FlyingPlane(R.drawable.ic_custom_scenario_flying_plane),
    FlyingSaucer(R.drawable.ic_custom_scenario_flying_saucer),
    Falcon(R.drawable.ic_custom_scenario_falcon),
    ScrambledEggs(R.drawable.ic_custom_scenario_scrambled_eggs),
    PlayerShootsTarget(R.drawable.ic_custom_scenario_player_shoots_target),
    PlayerFlagToBase(R.drawable.ic_custom_scenario_player_flag_to_base),
    SingingBird(R.drawable.ic_custom_scenario_singing_bird),
    SiriusCartridges(R.drawable.ic_custom_scenario_sirius_cartridges),
    SpilledPopcorn(R.drawable.ic_custom_scenario_spilled_popcorn),
    SquirrelAcorn(R.drawable.ic_custom_scenario_squirrel_acorn),
    Stitch(R.drawable.ic_custom_scenario_stitch),
    SupernovaBoom(R.drawable.ic_custom_scenario_supernova_boom),
    SurprisedRobotComputer(R.drawable.ic_custom_scenario_surprised_robot_computer),
    SwordShield(R.drawable.ic_custom_scenario_sword_shield),
    TickingTimer(R.drawable.ic_custom_scenario_ticking_timer),
    Tornado(R.drawable.ic_custom_scenario_tornado),
    VrGlasses(R.drawable.ic_custom_scenario_vr_glasses),
}
