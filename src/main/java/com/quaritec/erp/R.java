package com.quaritec.erp;

public final class R {

  private R() {
  }
}
