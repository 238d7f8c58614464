/*
 * Marker interface with no members, implemented by StubRepository.
 */
package com.obritra.android.repository

interface StubSource
