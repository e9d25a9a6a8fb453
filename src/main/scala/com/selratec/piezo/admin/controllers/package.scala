package com.selratec.piezo.admin

import org.quartz.Scheduler
import org.quartz.impl.StdSchedulerFactory

/** What the controllers share. */
package object controllers {
  /** Quartz's default scheduler, made from a quartz.properties in the working folder or Quartz's own in-memory
    * settings. The admin edits its store and never starts it: the workers that share the store run the jobs. */
  def scheduler: Scheduler = {
    System.setProperty("org.quartz.scheduler.skipUpdateCheck", "true")
    StdSchedulerFactory.getDefaultScheduler
  }
}
