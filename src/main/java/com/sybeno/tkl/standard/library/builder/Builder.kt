package com.sybeno.tkl.standard.library.builder
