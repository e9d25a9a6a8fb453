/*
 * Lets each test run inside a fake Play application and send form or JSON requests by reverse
 * route; get fails the test when no route matches the call.
 */
package com.selratec.piezo.admin

import play.api.libs.json.JsValue
import play.api.mvc.Call
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}

/** Sends requests through the application's router, in a running application. */
trait Requests {
  def app(test: => Unit): Unit = running(FakeApplication())(test)
  def send(call: Call, form: (String, String)*) = route(FakeRequest(call.method, call.url).withFormUrlEncodedBody(form: _*)).get
  def sendJson(call: Call, json: JsValue) = route(FakeRequest(call.method, call.url).withJsonBody(json)).get
}
