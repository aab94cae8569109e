/*
 * How a species occurs in a region; each species line names one type per region, and valueOf must
 * find that name.
 */
package com.melritra.guidelib.main.activity

enum class DistributionType { RESIDENT, BREEDING, WINTERING }
