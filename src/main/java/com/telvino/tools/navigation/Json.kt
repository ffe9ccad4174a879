package com.telvino.tools.navigation

import kotlinx.serialization.json.Json

/**
 * Encodes and decodes the data that a route carries, such as the final statistic's GameData.
 */
val json = Json
