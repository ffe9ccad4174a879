/*
 * Maps each custom preset choice to the Android drawable resource that shows it as an icon.
 * Callers pick an entry and read its icon id to render it. The enum keeps no other state and needs
 * no call order. The closing entries point at the default-preset drawables instead of the
 * custom-preset ones, so both families of icons are reachable through this one type.
 */
package com.telvino.sharedResourcesCommercial.model.preset

import com.telvino.sharedResourcesCommercial.R

/**
 * icon holds an R.drawable id assigned at build time. It resolves to an image only through Android
 * resources at runtime, so it serves for lookup within one build rather than as a stored key.
 */
enum class CustomPreset(val icon: Int) {
    /**
     * Declaration order fixes each entry's ordinal and the order of values(). Inserting an entry
     * above others shifts the ordinal of every entry after it.
     */
    Bat(R.drawable.ic_custom_preset_bat),
    Darts(R.drawable.ic_custom_preset_darts),
    FistForward(R.drawable.ic_custom_preset_fist_forward),
    FlyingComet(R.drawable.ic_custom_preset_flying_comet),
    Hands(R.drawable.ic_custom_preset_hands),
    Lightning(R.drawable.ic_custom_preset_lightning),
    Monster(R.drawable.ic_custom_preset_monster),
    Phoenix(R.drawable.ic_custom_preset_phoenix),
    Rope(R.drawable.ic_custom_preset_rope),
    FrenchFries(R.drawable.ic_custom_preset_french_fries),
    BoxingGloves(R.drawable.ic_custom_preset_boxing_gloves),
    BusinessCheese(R.drawable.ic_custom_preset_business_cheese),
    AppleWithMedal(R.drawable.ic_custom_preset_apple_with_medal),
    FunBananaPeel(R.drawable.ic_custom_preset_fun_banana_peel),
    CarrotGun(R.drawable.ic_custom_preset_carrot_gun),
    CartoonTv(R.drawable.ic_custom_preset_cartoon_tv),
    MagicHat(R.drawable.ic_custom_preset_magic_hat),
    CrocodileBoot(R.drawable.ic_custom_preset_crocodile_boot),
    GhostClothes(R.drawable.ic_custom_preset_ghost_clothes),
    AngryDuckBlaster(R.drawable.ic_custom_preset_angry_duck_blaster),
    CoffeeEmitsSteam(R.drawable.ic_custom_preset_coffee_emits_steam),
    MarshmallowsFire(R.drawable.ic_custom_preset_marshmallows_fire),
    BittenChocolate(R.drawable.ic_custom_preset_bitten_chocolate),
    BusinessCloud(R.drawable.ic_custom_preset_business_cloud),
    EvilPumpkin(R.drawable.ic_custom_preset_evil_pumpkin),
    Joystick(R.drawable.ic_custom_preset_joystick),
    ArtonSirius(R.drawable.ic_custom_preset_artoon_sirius),
    Bomb(R.drawable.ic_custom_preset_bomb),
    Hamburger(R.drawable.ic_custom_preset_hamburger),
    CrocodileBalls(R.drawable.ic_custom_preset_crocodile_balls),
    IcingCake(R.drawable.ic_custom_preset_icing_cake),
    EvilMask(R.drawable.ic_custom_preset_evil_mask),
    Paw(R.drawable.ic_custom_preset_paw),
    PearGuitar(R.drawable.ic_custom_preset_pear_guitar),
    PenguinEyes(R.drawable.ic_custom_preset_penguin_eyes),
    RadiationIcon(R.drawable.ic_custom_preset_radiation_icon),
    Robot(R.drawable.ic_custom_preset_robot),
    Shark(R.drawable.ic_custom_preset_shark),
    ShockBracelet(R.drawable.ic_custom_preset_shock_bracelet),
    SnakeStick(R.drawable.ic_custom_preset_snake_stick),
    SuitcaseGold(R.drawable.ic_custom_preset_suitcase_gold),
    Supernova(R.drawable.ic_custom_preset_supernova),
    SurprisedOrange(R.drawable.ic_custom_preset_surprised_orange),
    TerribleLeaf(R.drawable.ic_custom_preset_terrible_leaf),
    ToiletPaper(R.drawable.ic_custom_preset_toilet_paper),
    Union(R.drawable.ic_custom_preset_union),
    Union1(R.drawable.ic_custom_preset_union_1),
    Union2(R.drawable.ic_custom_preset_union_2),
    Union3(R.drawable.ic_custom_preset_union_3),
    /**
     * From here to the end, the entries use ic_default_preset drawables. Default is the plain one,
     * and the rest add a role such as doctor, zombie or sniper.
     */
    Default(R.drawable.ic_default_preset_default),
    DefaultDoctor(R.drawable.ic_default_preset_doctor),
    DefaultVampire(R.drawable.ic_default_preset_vampite),
    DefaultZombie(R.drawable.ic_default_preset_zombie),
    DefaultHostage(R.drawable.ic_default_preset_hostage),
    DefaultSniper(R.drawable.ic_default_preset_sniper),
    DefaultStormtrooper(R.drawable.ic_default_preset_stormtrooper),
}
