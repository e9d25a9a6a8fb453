package com.selratec.piezo.admin.controllers

/** One instance of each reverse router, for pages, redirects and tests: `routes.Jobs.getJob(g, n).url`. */
object routes {
  val Jobs = new ReverseJobs
  val Triggers = new ReverseTriggers
  val HealthCheck = new ReverseHealthCheck
  val Application = new ReverseApplication

  object ref {
    val Jobs = new com.selratec.piezo.admin.controllers.ref.ReverseJobs
    val Triggers = new com.selratec.piezo.admin.controllers.ref.ReverseTriggers
    val HealthCheck = new com.selratec.piezo.admin.controllers.ref.ReverseHealthCheck
    val Application = new com.selratec.piezo.admin.controllers.ref.ReverseApplication
  }
}
