package com.xp110.word;

import contentserver.ContentServer;

import org.junit.rules.ExternalResource;

/** A fresh process state and the content server stand-in running for the length of a test. */
public class ServerRule extends ExternalResource {
	private ContentServer server;

	@Override
	protected void before() throws Throwable {
		TestSupport.resetState();
		server = TestSupport.startServer();
	}

	@Override
	protected void after() {
		server.stop();
	}

	/** Stops the server early, as a server that is down. */
	public void stop() {
		server.stop();
	}
}
