package com.galtetia.bravalin.core.model.util

import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.PhoneEmailValidation

/**
 * The same checks as PhoneEmailValidation, which holds them.
 */
typealias PatternValidation = PhoneEmailValidation
