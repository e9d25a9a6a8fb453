/*
 * Checks, in a running application, that the home page names the scheduler, that the favicon comes
 * back as an icon, and that the health check answers 200 with OK.
 */
package com.selratec.piezo.admin

import com.selratec.piezo.admin.controllers.{routes, scheduler}
import org.junit.Assert._
import org.junit.Test
import play.api.mvc.EssentialAction
import play.api.test.FakeRequest
import play.api.test.Helpers._

class ApplicationTest extends Requests {
  @Test def homePageNamesTheScheduler(): Unit = app {
    val page = send(routes.Application.index())
    assertEquals(Some("text/html"), contentType(page))
    assertTrue(contentAsString(page).contains(scheduler.getSchedulerName))
  }

  @Test def faviconIsServed(): Unit = app {
    assertEquals(Some("image/x-icon"), contentType(send(routes.Application.favicon())))
  }

  @Test def healthCheckAnswersOkThroughItsRefRouter(): Unit = app {
    // The ref router's handler is called directly with a bare request rather than routed by URL;
    // the cast takes the handler to be an EssentialAction.
    val health = call(routes.ref.HealthCheck.main().handler.asInstanceOf[EssentialAction], FakeRequest())
    assertEquals(OK, status(health))
    assertEquals("OK", contentAsString(health))
  }
}
