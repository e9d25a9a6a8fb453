package com.selratec.piezo.admin

import com.selratec.piezo.admin.controllers.{routes, scheduler}
import org.junit.Assert._
import org.junit.Test
import play.api.mvc.EssentialAction
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}

class ApplicationTest {
  @Test def homePageNamesTheSchedulerAndLinksJobsAndTriggers(): Unit = running(FakeApplication()) {
    val page = route(FakeRequest(GET, "/")).get
    assertEquals(Some("text/html"), contentType(page))
    Seq(scheduler.getSchedulerName, "href=\"/jobs\"", "href=\"/triggers\"").foreach(s => assertTrue(s, contentAsString(page).contains(s)))
  }

  @Test def faviconIsServed(): Unit = running(FakeApplication()) {
    val icon = route(FakeRequest(GET, "/favicon.ico")).get
    assertEquals(OK, status(icon))
    assertTrue(contentAsBytes(icon).length > 0)
  }

  @Test def healthCheckAnswersOkThroughItsRefRouter(): Unit = running(FakeApplication()) {
    val action = routes.ref.HealthCheck.main().handler.asInstanceOf[EssentialAction]
    val health = call(action, FakeRequest())
    assertEquals(OK, status(health))
    assertEquals("OK", contentAsString(health))
  }
}
