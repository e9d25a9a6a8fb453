/*
 * Drives the Triggers controller through its routes, and each test first stores the durable job
 * tt.job for triggers to point at. It covers creating a cron trigger, then listing, showing,
 * copying and turning it into a simple trigger. It covers pausing, resuming, running now and
 * deleting. It also covers the 400 and 404 answers for bad forms, trigger types, states and keys.
 */
package com.selratec.piezo.admin

import com.selratec.piezo.admin.controllers.routes.{Jobs, Triggers}
import com.selratec.piezo.admin.controllers.scheduler
import org.junit.Assert._
import org.junit.Test
import org.quartz.JobKey
import play.api.libs.json.Json
import play.api.test.Helpers._

class TriggersTest extends Requests {
  /**
   * Posts a cron trigger in group tt for job tt.job; the fields given override the defaults, since
   * the right-hand map of ++ wins.
   */
  private def cron(name: String, fields: (String, String)*) = send(Triggers.postTrigger(), (Map("triggerType" -> "cron", "group" -> "tt",
    "name" -> name, "jobGroup" -> "tt", "jobName" -> "job", "cronExpression" -> "0 0 12 * * ?") ++ fields).toSeq: _*)

  private def withJob(test: => Unit) = app {
    // The result's status is read so the job is stored before the test body runs.
    status(send(Jobs.postJob(), "group" -> "tt", "name" -> "job", "jobClass" -> "org.quartz.jobs.NoOpJob", "durable" -> "true"))
    test
  }

  @Test def postedTriggerIsListedShownCopiedAndEdited(): Unit = withJob {
    assertEquals(Some(Triggers.getTrigger("tt", "t/1").url), redirectLocation(cron("t/1", "data" -> "k=v")))
    assertTrue(contentAsString(send(Triggers.getIndex())).contains(Triggers.getTrigger("tt", "t/1").url))
    assertTrue(contentAsString(send(Triggers.getTrigger("tt", "t/1"))).contains("NORMAL"))
    assertEquals(Json.arr("tt"), contentAsJson(send(Triggers.triggerGroupTypeAhead("T"))))
    val copy = contentAsString(send(Triggers.getNewTriggerForm("cron", templateGroup = Some("tt"), templateName = Some("t/1"))))
    assertTrue(copy.contains("0 0 12 * * ?") && copy.contains("k=v") && !copy.contains("t/1"))
    assertTrue(contentAsString(send(Triggers.getEditTriggerAction("tt", "t/1"))).contains(Triggers.putTrigger("tt", "t/1").url))
    // Turns the trigger into a simple one under the same key; a repeatCount of -1 is Quartz's
    // repeat-forever value.
    assertEquals(SEE_OTHER, status(send(Triggers.putTrigger("tt", "t/1"), "triggerType" -> "simple", "jobGroup" -> "tt",
      "jobName" -> "job", "repeatCount" -> "-1", "repeatInterval" -> "1000")))
    // The page now shows the simple trigger's fields, so repeatInterval appears.
    assertTrue(contentAsString(send(Triggers.getTrigger("tt", "t/1"))).contains("repeatInterval"))
  }

  @Test def triggerIsPausedResumedRunAndDeleted(): Unit = withJob {
    assertEquals(SEE_OTHER, status(cron("t2")))
    // Pauses, then resumes; each answer echoes the state the scheduler reports after the change.
    for (state <- Seq("PAUSED", "NORMAL"))
      assertEquals(Json.obj("state" -> state), contentAsJson(sendJson(Triggers.patchTrigger("tt", "t2"), Json.obj("state" -> state))))
    assertEquals(SEE_OTHER, status(send(Triggers.triggerJob("tt", "t2"))))
    // Run now adds a one-off trigger beside t2, so the job has two triggers.
    assertEquals(2, scheduler.getTriggersOfJob(new JobKey("job", "tt")).size)
    assertEquals(OK, status(send(Triggers.deleteTrigger("tt", "t2"))))
    assertEquals(NOT_FOUND, status(send(Triggers.deleteTrigger("tt", "t2"))))
  }

  @Test def badFormsAnswer400AndMissingTriggers404(): Unit = withJob {
    // Each case overrides the base cron form to fail one check; the unknown job's message comes
    // from the scheduler's exception, which store shows on the form.
    for ((fields, message) <- Seq(Seq("group" -> "") -> "group is required", Seq("cronExpression" -> "0 0") -> "not a valid cron",
      Seq("jobName" -> "none") -> "does not exist", Seq("triggerType" -> "daily") -> "Unknown trigger type",
      Seq("triggerType" -> "simple", "repeatCount" -> "x") -> "whole numbers")) {
      val page = cron("bad", fields: _*)
      assertEquals(BAD_REQUEST, status(page))
      assertTrue(message, contentAsString(page).contains(message))
    }
    // Only cron and simple trigger forms can be opened.
    assertEquals(BAD_REQUEST, status(send(Triggers.getNewTriggerForm("daily"))))
    assertEquals(SEE_OTHER, status(cron("t3")))
    // BLOCKED is a Quartz trigger state, but only PAUSED and NORMAL may be set.
    assertEquals(BAD_REQUEST, status(sendJson(Triggers.patchTrigger("tt", "t3"), Json.obj("state" -> "BLOCKED"))))
    // Each of these needs an existing trigger and answers 404 for tt.none.
    for (call <- Seq(Triggers.getTrigger("tt", "none"), Triggers.getEditTriggerAction("tt", "none"), Triggers.triggerJob("tt", "none")))
      assertEquals(NOT_FOUND, status(send(call)))
  }
}
