/*
 * Implements the empty StubSource interface and declares no members of its own.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.HashFileDao

class StubRepository(dao: HashFileDao) : StubSource
