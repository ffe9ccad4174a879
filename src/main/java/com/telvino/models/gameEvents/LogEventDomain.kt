package com.telvino.models.gameEvents

import androidx.annotation.DrawableRes
import com.telvino.sharedResourcesCommercial.R

/**
 * Модель события игры
 *
 * @param res - ресурс-иконка события
 */
enum class LogEventDomain(
    @DrawableRes
    val res: Int,
) {
    /**
     * Событие не указано
     */
    LOG_EVENT_UNSPECIFIED(R.drawable.ic_empty),
    /**
     * Игрок попал в цель
     */
    HIT(R.drawable.ic_log_hit),
    /**
     * Игрок убил игрока
     */
    KILL(R.drawable.ic_log_kill),
    /**
     * Игрок захватил чек-пойнт
     */
    CAPTURE_CP(R.drawable.ic_log_capture_cp),
    /**
     * Игрок захватил точку
     */
    CAPTURE_UP(R.drawable.ic_log_capture_cp),
    /**
     * Игрок захватил базу
     */
    CAPTURE_BASE(R.drawable.ic_log_capture_base),
    /**
     * Индивидуальная победа
     */
    PLAYER_WON(R.drawable.ic_log_player_won),
    /**
     * Командная победа
     */
    TEAM_WON(R.drawable.ic_log_team_won),
    /**
     * Захват флага для переноса
     */
    FLAG_RECEIVED(R.drawable.ic_log_flag_received),
    /**
     * Сброс захваченного флага
     */
    FLAG_DROPPED(R.drawable.ic_log_flag_dropped),
    /**
     * Крадущий флаг доставил его на свою базу
     */
    FLAG_DELIVERED(R.drawable.ic_log_flag_delivered),
    /**
     * Взрыв установленной бомбы
     */
    BOMB_EXPLODED(R.drawable.ic_log_bomb_exploded),
    /**
     * Обезвреживание заложенной бомбы
     */
    BOMB_DEMINE(R.drawable.ic_log_bomg_demine),
    /**
     * Установка бомбы на точку
     */
    BOMB_MINED(R.drawable.ic_log_bomb_mined),
    /**
     * Прицел обезвреживателя бомб
     */
    BOMB_TAKES_SHOT(R.drawable.ic_log_bomb_takes_shot),
    /**
     * Активация суперрежима
     */
    SUPER_MODE_ACTIVATE(R.drawable.ic_log_supermode_activate),
    /**
     * Старт последовательности активации Суперновы
     */
    SUPERNOVA_ACTIVATION(R.drawable.ic_supernova_activation),
    /**
     * Успешное завершение последовательности активации Суперновы
     */
    SUPERNOVA_ACTIVATED(R.drawable.ic_supernova_activated),
    /**
     * Прерывание последовательности активации Суперновы на оборудовании
     */
    SUPERNOVA_ACTIVATION_BREAK(R.drawable.ic_supernova_activated),
    /**
     * Старт последовательности деактивации Суперновы
     */
    SUPERNOVA_DEACTIVATION(R.drawable.ic_supernova_deactivation),
    /**
     * Успешное завершение последовательности деактивации Суперновы
     */
    SUPERNOVA_DEACTIVATED(R.drawable.ic_supernova_deactivated),
    /**
     * Прерывание последовательности деактивации Суперновы на оборудовании
     */
    SUPERNOVA_DEACTIVATION_BREAK(R.drawable.ic_supernova_deactivated),
    /**
     * Установка Суперновы на базу
     */
    SUPERNOVA_INSTALLED(R.drawable.ic_supernova_installed),
    /**
     * Деинсталляция Суперновы
     */
    SUPERNOVA_DEINSTALLED(R.drawable.ic_supernova_installed),
    /**
     * Взрыв Суперновы на базе
     */
    SUPERNOVA_EXPLODED(R.drawable.ic_supernova_exploded),
    /**
     * Команда использовала фальшбомбу, пытаясь обезвредить Суперновую
     */
    SUPERNOVA_CHEAT_HAS_BEEN_DETECTED(R.drawable.ic_supernova_cheat_has_been_detected)
}
