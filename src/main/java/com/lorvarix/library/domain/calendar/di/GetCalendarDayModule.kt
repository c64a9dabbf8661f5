package com.lorvarix.library.domain.calendar.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetCalendarDayModule
