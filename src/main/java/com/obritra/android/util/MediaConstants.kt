/*
 * Exposes fixed lists of media MIME type prefixes and package names.
 */
package com.obritra.android.util

private  val MEDIA_TYPES = listOf("video/","image/")
private  val VBOARD_PACKAGES = listOf("com.vinsmart.vboard")

fun getMediaTypes() = MEDIA_TYPES

fun getVBoardPackages() = VBOARD_PACKAGES
