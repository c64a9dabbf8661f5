package com.lorvarix.library.core.collections
