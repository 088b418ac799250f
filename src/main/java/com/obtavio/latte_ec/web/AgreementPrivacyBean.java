package com.obtavio.latte_ec.web;

import java.io.Serializable;

public class AgreementPrivacyBean implements Serializable {
    public String url;
}
