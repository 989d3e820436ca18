package com.quatera.appmobile;

import newsservice.NewsService;

import org.junit.rules.ExternalResource;

/**
 * Le service de nouvelles de remplacement d'une classe de tests (@ClassRule) : démarré avant ses tests,
 * arrêté après.
 */
public class ServiceDeNouvelles extends ExternalResource {

    private NewsService service;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the service take any free port. pointer() reads the real port.
        service = NewsService.start(0);
    }

    @Override
    protected void after() {
        service.stop();
    }

    /** L'application s'adresse désormais à ce service. */
    public void pointer() {
        // Must run after before(), which is why tests call it from @Before. The property applies
        // to the whole JVM until it is set again.
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
    }
}
