/*
 * Drives the Jobs controller through its routes. It covers forms that store a job and redirect,
 * the HTML and JSON views, and copying, editing and deleting. It also covers the all-or-nothing
 * JSON import and the 400 and 404 answers. Every test stores NoOpJob jobs in group jt, and the
 * name a/b carries a slash through the reverse routes and back.
 */
package com.selratec.piezo.admin

import com.selratec.piezo.admin.controllers.routes.Jobs
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsObject, Json}
import play.api.test.Helpers._

class JobsTest extends Requests {
  /**
   * The base form for one job; the data line k=v becomes the job data entry k to v, which the JSON
   * view serves under jobData.
   */
  private val job = Seq("group" -> "jt", "name" -> "a/b", "jobClass" -> "org.quartz.jobs.NoOpJob", "data" -> "k=v")

  @Test def postedJobIsListedShownAndServedAsJson(): Unit = app {
    // A stored job answers 303 to its own page, so the redirect location equals the reverse route
    // for jt and a/b.
    assertEquals(Some(Jobs.getJob("jt", "a/b").url), redirectLocation(send(Jobs.postJob(), job: _*)))
    assertTrue(contentAsString(send(Jobs.getIndex())).contains(Jobs.getJob("jt", "a/b").url))
    assertTrue(contentAsString(send(Jobs.getJob("jt", "a/b"))).contains(Jobs.getEditJobAction("jt", "a/b").url))
    val json = contentAsJson(send(Jobs.getJobDetail("jt", "a/b")))
    assertEquals(Json.obj("k" -> "v"), json \ "jobData")
    assertTrue(contentAsJson(send(Jobs.getJobsDetail())).as[Seq[JsObject]].contains(json))
    // Type-ahead matching ignores case: J finds group jt and A finds the name a/b.
    assertEquals(Json.arr("jt"), contentAsJson(send(Jobs.jobGroupTypeAhead("J"))))
    assertEquals(Json.arr("a/b"), contentAsJson(send(Jobs.jobNameTypeAhead("jt", "A"))))
  }

  @Test def jobIsCopiedEditedAndDeleted(): Unit = app {
    // Stores a second job named c/d with every other field of the base form.
    assertEquals(SEE_OTHER, status(send(Jobs.postJob(), job.map { case ("name", _) => "name" -> "c/d"; case f => f }: _*)))
    val copy = contentAsString(send(Jobs.getNewJobForm(Some("jt"), Some("c/d"))))
    // The copy form is filled from the template but drops its name, so c/d must not appear on it.
    assertTrue(copy.contains("org.quartz.jobs.NoOpJob") && copy.contains("k=v") && !copy.contains("c/d"))
    assertTrue(contentAsString(send(Jobs.getEditJobAction("jt", "c/d"))).contains(Jobs.putJob("jt", "c/d").url))
    // putJob takes the group and name from the URL; fields not sent read as empty, and the stored
    // job is replaced.
    assertEquals(SEE_OTHER, status(send(Jobs.putJob("jt", "c/d"), "jobClass" -> "org.quartz.jobs.NativeJob", "durable" -> "true")))
    assertEquals("org.quartz.jobs.NativeJob", (contentAsJson(send(Jobs.getJobDetail("jt", "c/d"))) \ "jobClass").as[String])
    assertEquals(OK, status(send(Jobs.deleteJob("jt", "c/d"))))
    // A second delete answers 404 because the job is gone.
    assertEquals(NOT_FOUND, status(send(Jobs.deleteJob("jt", "c/d"))))
  }

  @Test def jsonJobsAreStoredTogetherOrNotAtAll(): Unit = app {
    // JSON booleans are accepted, as build sees them as the strings true and false.
    val stored = Json.obj("group" -> "jt", "name" -> "json", "jobClass" -> "org.quartz.jobs.NoOpJob", "durable" -> true)
    assertEquals(OK, status(sendJson(Jobs.postJobs(), Json.arr(stored))))
    // The second entry names a class that is not a Job, so the whole array is refused and the
    // first entry's new description is never stored.
    assertEquals(BAD_REQUEST, status(sendJson(Jobs.postJobs(), Json.arr(stored + ("description" -> Json.toJson("new")),
      stored ++ Json.obj("name" -> "other", "jobClass" -> "java.lang.String")))))
    // A lone object, not an array, is refused as well.
    assertEquals(BAD_REQUEST, status(sendJson(Jobs.postJobs(), stored)))
    // The description is still empty from the first import, so the failed batch changed nothing.
    assertEquals(Json.toJson(""), contentAsJson(send(Jobs.getJobDetail("jt", "json"))) \ "description")
    assertEquals(NOT_FOUND, status(send(Jobs.getJobDetail("jt", "other"))))
  }

  @Test def badFormsAnswer400AndMissingJobs404(): Unit = app {
    // Stores the job named dup first, so posting it again fails on the existing key.
    assertEquals(SEE_OTHER, status(send(Jobs.postJob(), job.map { case ("name", _) => "name" -> "dup"; case f => f }: _*)))
    for ((field, value, message) <- Seq(("group", "", "group is required"), ("jobClass", "java.lang.String", "not a Job class"),
      ("name", "dup", "already exists"))) {
      // Replaces one field of the base form at a time; the backquotes match the field's value
      // instead of binding a new name.
      val page = send(Jobs.postJob(), job.map { case (`field`, _) => field -> value; case f => f }: _*)
      assertEquals(BAD_REQUEST, status(page))
      // The expected message doubles as the assertion's failure text.
      assertTrue(message, contentAsString(page).contains(message))
    }
    // Every call gets the form fields, but each answers 404 because no job jt.none exists.
    for (call <- Seq(Jobs.getJob("jt", "none"), Jobs.getEditJobAction("jt", "none"), Jobs.putJob("jt", "none")))
      assertEquals(NOT_FOUND, status(send(call, job: _*)))
  }
}
